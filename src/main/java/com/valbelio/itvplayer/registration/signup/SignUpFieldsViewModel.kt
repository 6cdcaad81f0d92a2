/*
 * Holds every sign-up form field as a MutableStateFlow and acts as the password, email opt-in,
 * name, date-of-birth and postcode store for the sign-up steps. On creation it restores the fields
 * from a Bundle kept under "saved" in the SavedStateHandle. It then registers SignUpStateSaver as
 * the provider for that key so the fields can be written out again. reset() clears the entered
 * values between journeys.
 */
package com.valbelio.itvplayer.registration.signup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.core.domain.signup.SignUpMode
import com.valbelio.itvplayer.registration.signup.common.EmailOptInStore
import com.valbelio.itvplayer.registration.signup.enterdob.DOBStore
import com.valbelio.itvplayer.registration.signup.entername.NameStore
import com.valbelio.itvplayer.registration.signup.enterpassword.PasswordStore
import com.valbelio.itvplayer.registration.signup.enterpostcode.PostcodeStore
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.SignUpStateSaver

class SignUpFieldsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel(),
    PasswordStore,
    EmailOptInStore,
    NameStore,
    DOBStore,
    PostcodeStore {

    override val email = MutableStateFlow("")
    override val password = MutableStateFlow("")
    override val sendEmails = MutableStateFlow(false)

    override val title = MutableStateFlow("")
    override val firstName = MutableStateFlow("")
    override val lastName = MutableStateFlow("")

    override val day = MutableStateFlow("")
    override val month = MutableStateFlow("")
    override val year = MutableStateFlow("")

    override val postcode = MutableStateFlow("")

    /**
     * The mode starts as STANDARD and, unlike the text fields, is not touched by reset().
     */
    override val signUpMode = MutableStateFlow(SignUpMode.STANDARD)

    init {
        // On first creation no bundle exists, so every field keeps its initial value; any key
        // missing from a restored bundle falls back to the same default.
        savedStateHandle.get<Bundle>("saved")?.let { bundle ->
            email.value = bundle.getString("email", "")
            password.value = bundle.getString("pwd", "")
            sendEmails.value = bundle.getBoolean("optIn", false)

            title.value = bundle.getString("title", "")
            firstName.value = bundle.getString("first", "")
            lastName.value = bundle.getString("second", "")

            day.value = bundle.getString("day", "")
            month.value = bundle.getString("month", "")
            year.value = bundle.getString("year", "")

            postcode.value = bundle.getString("postcode", "")

            // valueOf throws IllegalArgumentException if the stored string is not a SignUpMode
            // name, while a missing key yields STANDARD.
            signUpMode.value =
                SignUpMode.valueOf(
                    bundle.getString(
                        "mode",
                        "STANDARD"
                    )
                )
        }
        // The provider is registered under the same key that was read above, so the Bundle it
        // produces is what the next restore reads back.
        savedStateHandle.setSavedStateProvider("saved", SignUpStateSaver(this))
    }

    override fun emailOptIn() = sendEmails.value

    fun reset() {
        email.value = ""
        password.value = ""
        sendEmails.value = false

        title.value = ""
        firstName.value = ""
        lastName.value = ""

        day.value = ""
        month.value = ""
        year.value = ""

        postcode.value = ""
    }
}
