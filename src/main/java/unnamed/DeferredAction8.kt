/*
 * Wraps one of four deferred actions as a no-argument function, picked by kind when invoked.
 * Action and handler are stored untyped and each branch casts them, so a mismatched pairing throws
 * ClassCastException only at call time.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.focus.FocusManager
import com.braze.models.Banner
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener

// kind selects which of the captured actions runs
class DeferredAction8(
    private val kind: Int,
    private val action: Any?,
    private val handler: Any?
) : () -> Any? {

    /**
     * Kind 3 matches no numbered branch, so it runs the else branch with this banner and string.
     */
    constructor(handler: Banner, action: String) : this(3, action, handler)

    override fun invoke(): Any? =
        when (kind) {
            0 -> DefaultBannerWebViewClientListener.Companion.a(handler as Bundle, action as String)
            // Focus is cleared before the captured function runs, and that function's result is
            // dropped for Unit.
            1 -> {
                val manager = action as FocusManager
                val function = handler as () -> Any?
                manager.clearFocus()
                function()
                Unit
            }
            2 -> com.braze.storage.k.a(action as Context, handler as com.braze.storage.k)
            else -> bo.app.q.a(handler as Banner, action as String)
        }
}
