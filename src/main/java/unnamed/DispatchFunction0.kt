/*
 * Runs one of several no-argument actions on a stored target, picked by kind. Kinds 0, 1, 5 and
 * any unmatched kind return the result of a call on the target. Kinds 2, 3 and 4 perform a side
 * effect and return Unit.
 */
package unnamed

import androidx.navigation.NavHostController
import bo.app.da
import bo.app.hb
import bo.app.t2
import bo.app.wa
import com.braze.Braze
import com.braze.models.FeatureFlag
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import com.valbelio.itvplayer.ui.profile.main.isCurrentRoutePrefixed

/**
 * The target must match the type its kind casts to, otherwise invoke throws ClassCastException.
 */
class DispatchFunction0(val target: Any?, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        val kind = this.kind
        val target = this.target
        when (kind) {
            0 -> return Braze.j3(target as Class<*>)
            1 -> return FeatureFlag.g(target as FeatureFlag)
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Boolean) -> Unit).invoke(true)
                return Unit
            }
            3 -> {
                (target as MainActivity).navigator.goToSignIn(LoginSource.CTV_PAIRING)
                return Unit
            }
            4 -> {
                val navHostController = target as NavHostController
                // Kind 4 only moves on to the password dialog when the current route starts with
                // the delete-PIN dialog route; on any other route it does nothing.
                if (isCurrentRoutePrefixed(navHostController, ProfileDestination.DeletePinDialog().route)) {
                    navHostController.navigate(ProfileDestination.EnterPasswordDialog().route)
                }
                return Unit
            }
            5 -> return t2.d(target as hb)
            else -> return wa.d(target as da)
        }
    }
}
