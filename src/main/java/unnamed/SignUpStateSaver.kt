/*
 * Builds a new Bundle on each saveState call from the current values of the shared sign-up field
 * flows. The registry stores it for a later restore.
 */
package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import com.valbelio.itvplayer.registration.signup.SignUpFieldsViewModel

/**
 * Saves the sign-up fields under the keys that [SignUpFieldsViewModel] restores them from.
 */
class SignUpStateSaver(private val fields: SignUpFieldsViewModel) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = Bundle().apply {
        putString("email", fields.email.value)
        putString("pwd", fields.password.value)
        putBoolean("optIn", fields.sendEmails.value)
        putString("title", fields.title.value)
        putString("first", fields.firstName.value)
        putString("second", fields.lastName.value)
        putString("day", fields.day.value)
        putString("month", fields.month.value)
        putString("year", fields.year.value)
        putString("postcode", fields.postcode.value)
        // The mode is kept by its enum constant's name, so renaming a SignUpMode constant changes
        // what a later restore finds.
        putString("mode", fields.signUpMode.value.name)
    }
}
