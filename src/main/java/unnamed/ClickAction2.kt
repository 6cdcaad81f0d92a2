/*
 * Runs one of three click behaviours chosen by kind, casting the untyped target to the type that
 * branch needs. kind 0 sets a boolean state to true, kind 1 navigates to the who-is-watching
 * profile destination, and any other kind shows the subscription-unavailable error dialog.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity

/**
 * The target must match kind: a target of another type makes the cast in that branch throw
 * ClassCastException.
 */
class ClickAction2(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                state.value = true
            }
            1 -> {
                (target as NavHostController).navigate(
                    ProfileDestination.WhoIsWatching().create(true),
                    NavOptionsBuilder2(),
                )
            }
            else -> {
                // Every kind other than 0 or 1 lands here, so an unexpected value is treated as a
                // SubscriptionActivity.
                val activity = target as SubscriptionActivity
                // The message resource is set before the dialog flag, so the message is already in
                // place when the dialog is shown.
                activity.errorMessageRes.intValue = R.string.itvx_subscription_unavailable
                activity.showErrorDialog.value = true
            }
        }
    }
}
