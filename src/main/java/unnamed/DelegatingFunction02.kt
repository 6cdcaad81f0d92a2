/*
 * A no-argument function whose action is chosen by type: 0 resets a text field state to an empty
 * value, 1 may send the navigator to the incorrect-password route, and 2 or any other value hands
 * the state to v8.a or z6.a.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import bo.app.l9
import bo.app.v8
import bo.app.z6
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import com.valbelio.itvplayer.ui.profile.main.isCurrentRoutePrefixed
import com.google.android.gms.tasks.Task

class DelegatingFunction(
    private val state: Any,
    private val type: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Each branch casts state itself, so a type that does not match the state's class throws
        // ClassCastException.
        return when (type) {
            0 -> run { state as MutableState<TextFieldValue>;  state.value = TextFieldValue("") }
            1 -> run {
                val navController = state as NavHostController
                // Navigation happens only when isCurrentRoutePrefixed holds for the password
                // dialog route; otherwise nothing happens.
                if (navController.isCurrentRoutePrefixed(ProfileDestination.EnterPasswordDialog().route)) {
                    navController.navigate(ProfileDestination.IncorrectPassword().route)
                }
            }
            2 -> run { state as Task<*>; v8.a(state) }
            else -> run { z6.a(state as l9) }
        }
    }
}
