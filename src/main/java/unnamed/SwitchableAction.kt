/*
 * The selector picks which type target is cast to and which single call is made on it. If target's
 * type does not match the selector, the cast throws ClassCastException. Any selector other than 0
 * to 8, negatives included, falls to the last branch, which expects a Map.
 */
package unnamed

import com.braze.Braze
import com.braze.BrazeUser
import com.braze.models.Banner
import com.braze.models.recommended.ecommerce.EcommerceEvent
import com.valbelio.itvplayer.ui.dialogs.genericdialog.GenericDialogFragment
import com.valbelio.itvplayer.ui.postcode.PostcodeActivity
import com.valbelio.itvplayer.ui.splash.SplashPresenterImpl

// Runs one of several actions on [target], chosen by [selector].
class SwitchableAction(
    val target: Any?,
    val selector: Int
) : () -> Any? {
    /**
     * Branches 3 to 6 discard the call's result and return Unit; the other branches return
     * whatever their call produces.
     */
    override fun invoke(): Any? = when (selector) {
        // Returns an iterator over the array, not an element of it.
        0 -> (target as ShortArray).iterator()
        1 -> Braze.U1(target as EcommerceEvent)
        2 -> BrazeUser.P(target as String)
        3 -> {
            (target as GenericDialogFragment).onDialogTertiaryButtonClicked()
            Unit
        }
        4 -> {
            (target as () -> Any?).invoke()
            Unit
        }
        5 -> {
            (target as PostcodeActivity).finish()
            Unit
        }
        6 -> {
            (target as SplashPresenterImpl).runStep(12)
            Unit
        }
        7 -> bo.app.g0.e(target as Banner)
        8 -> bo.app.w6.a(target as bo.app.w6)
        else -> bo.app.zg.b(target as Map<*, *>)
    }
}
