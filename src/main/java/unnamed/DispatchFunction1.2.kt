/*
 * Handles one-argument callbacks by kind. Kind 0 logs the received throwable against the
 * advertising ID initializer; every other kind clears focus and ignores its argument.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager
import com.valbelio.itvplayer.core.domain.AdvertisingIdInitializerImpl

class DispatchFunction1(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val kind = this.kind
        val target = this.target
        when (kind) {
            0 -> {
                val impl = target as AdvertisingIdInitializerImpl
                // The argument must be a Throwable here; any other value throws
                // ClassCastException.
                impl.logger.e("AdvertisingIdInitializerImpl", "Failed to fetch AdvertisingId", value as Throwable)
                return Unit
            }
            else -> {
                (target as FocusManager).clearFocus(false)
                return Unit
            }
        }
    }
}
