/*
 * On submit, clears focus, passes the raw name to one callback, then wraps it in NameFields for a
 * second callback, in that order.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager
import com.valbelio.itvplayer.registration.signup.entername.EnterNameViewModel.NameFields

class NameSubmitCallback(val focusManager: FocusManager, val onNameSubmitted: (String) -> Unit, val onSubmit: (NameFields) -> Unit) : (String) -> Unit {
    override fun invoke(name: String) {
        focusManager.clearFocus()
        onNameSubmitted(name)
        NameFields(name).also(onSubmit)
    }
}
