/*
 * Checks that the sign-up fields view model keeps what was entered through saved state. One
 * instance writes its fields into a SavedStateHandle, and a second instance is built from a handle
 * recreated out of that handle's saved Bundle. The second must read back every value, the email
 * opt-in and the sign-up mode. Fields never set, such as first name and day, are expected back as
 * empty strings.
 */
package com.valbelio.itvplayer.registration.signup

import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.core.domain.signup.SignUpMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignUpFieldsViewModelTest {

    @Test
    fun enteredFieldsAndModeSurviveTheProcessBeingRecreated() {
        val handle = SavedStateHandle()
        SignUpFieldsViewModel(handle).apply {
            email.value = "viewer@example.com"
            password.value = "Secret123"
            sendEmails.value = true
            title.value = "Ms"
            lastName.value = "Jones"
            year.value = "1990"
            postcode.value = "SW1A 1AA"
            signUpMode.value = SignUpMode.SOCIAL_OPT_3
        }

        // Going through saveState and createHandle, rather than reusing handle, is what makes this
        // a round trip through a saved Bundle.
        val restored = SignUpFieldsViewModel(SavedStateHandle.createHandle(handle.savedStateProvider().saveState(), null))

        assertEquals(
            listOf("viewer@example.com", "Secret123", "Ms", "", "Jones", "", "1990", "SW1A 1AA"),
            with(restored) { listOf(email, password, title, firstName, lastName, day, year, postcode).map { it.value } },
        )
        assertEquals(true, restored.emailOptIn())
        assertEquals(SignUpMode.SOCIAL_OPT_3, restored.signUpMode.value)
    }
}
