/*
 * Wraps a target and an integer kind as one zero-argument function. Invoking it casts the target
 * to the type that kind expects, runs that case's action and returns the result.
 */
package unnamed

import com.braze.events.BrazeUserChangeEvent
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.feature.home.HomeViewModel
import com.valbelio.itvplayer.ui.common.extensions.closeActivity
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity
import com.valbelio.itvplayer.ui.postcode.PostcodeActivity
import com.valbelio.itvplayer.ui.splash.SplashPresenterImpl

class ActionDispatcher(val target: Any, val kind: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // If the target is not the type its kind expects, the cast throws ClassCastException. Any
        // kind outside 0 to 5 falls to the last branch.
        return when (kind) {
            0 -> (target as BooleanArray).iterator()
            1 -> BrazeInAppMessageManager.d0(target as BrazeUserChangeEvent)
            2 -> (target as () -> Unit)()
            3 -> (target as HomeViewModel).onStart()
            4 -> {
                val activity = target as PostcodeActivity
                // The result code 1003 is passed unchanged with the sign-in intent.
                activity.startActivityForResult(SignInActivity.getIntent(activity, LoginSource.SETTINGS_LOCATION), 1003)
                activity.closeActivity()
            }
            5 -> (target as SplashPresenterImpl).runStep(2)
            else -> bo.app.l2.c(target as bo.app.l2)
        }
    }
}
