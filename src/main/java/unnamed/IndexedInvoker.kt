/*
 * The target is cast to the type its branch expects, so a kind paired with a target of another
 * type throws ClassCastException.
 */
package unnamed

import bo.app.g0
import com.braze.models.Banner
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import com.valbelio.itvplayer.ui.splash.SplashPresenterImpl
import kotlin.time.AbstractLongTimeSource

// Runs one of several small actions on the captured [target], chosen by [kind].
class IndexedInvoker(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 2 and 3 return Unit, and any kind outside 0 to 3 takes the Banner branch.
        return when (kind) {
            0 -> (target as AbstractLongTimeSource).read()
            1 -> (target as DoubleArray).iterator()
            2 -> { (target as PinViewModel).sendDialogCreatePinClickEvent(); Unit }
            3 -> { (target as SplashPresenterImpl).proceed(7); Unit }
            else -> g0.d(target as Banner)
        }
    }
}
