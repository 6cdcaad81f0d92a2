/*
 * Packs several parameterless callbacks into one class, where the kind fixed at construction picks
 * the cast and the call that invoke makes on the target.
 */
package unnamed

import bo.app.ga
import bo.app.lb
import bo.app.qd
import bo.app.w6
import bo.app.zg
import com.valbelio.itvplayer.feature.home.HomeViewModel
import com.valbelio.itvplayer.ui.splash.SplashPresenterImpl

/**
 * Runs one of several small actions on [target], chosen by [kind].
 */
class DispatchLambda(private val target: Any?, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val kind = this.kind
        val target = this.target
        // If the target does not match the kind's type, the cast throws ClassCastException. Kinds
        // above 4, and negative kinds, fall through to the last branch.
        return when (kind) {
            // This kind returns an iterator over the array instead of running an action, while
            // kinds 1 and 2 return Unit.
            0 -> (target as LongArray).iterator()
            1 -> {
                (target as HomeViewModel).loadHomepage()
                Unit
            }
            2 -> {
                (target as SplashPresenterImpl).runStep(3)
                Unit
            }
            3 -> qd.a(target as lb)
            4 -> w6.c(target as w6)
            else -> zg.b(target as ga)
        }
    }
}
