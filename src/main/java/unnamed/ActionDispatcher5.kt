/*
 * Chooses an action by kind: 0 passes a NotificationChannel to BrazeNotificationUtils.g0, 1 runs a
 * function, 2 builds a NavHostController from a Context, 3 pops the back stack and opens the
 * kid-name profile route, and any other value returns the payload unchanged.
 */
package unnamed

import android.app.NotificationChannel
import android.content.Context
import androidx.navigation.NavHostController
import com.braze.push.BrazeNotificationUtils
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination

/** Dispatches on [kind] to one of several actions on [payload]. */
class ActionDispatcher5(private val payload: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> { BrazeNotificationUtils.g0(payload as NotificationChannel) }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            (payload as () -> Any?).invoke()
            Unit
        }
        2 -> { NavControllerFactory.createNavHostController(payload as Context) }
        3 -> {
            // The cast throws ClassCastException if kind 3 is paired with a payload that is not a
            // NavHostController.
            val c = payload as NavHostController
            c.popBackStack()
            c.navigate(ProfileDestination.KidName().route)
            Unit
        }
        else -> payload
    }
}
