/*
 * Returns a value chosen by index. Indices 0, 1, 3, 4 and 6 call static or companion methods, 2
 * returns Unit, 5 returns new state, and any other index falls back to bo.app.v6.d().
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.braze.Braze
import com.braze.support.PermissionUtils
import com.braze.support.WebContentUtils
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity

class IndexedSupplier(val index: Int) : () -> Any? {
    
    override fun invoke(): Any? {
        return when (index) {
            0 -> Braze.P()
            1 -> Braze.Companion.D()
            2 -> Unit
            3 -> InAppMessageImmersiveBaseView.g()
            4 -> PermissionUtils.i()
            5 -> {
                val companion = SubscriptionActivity.Companion
                // Each call creates a separate state holder starting at null; none is shared
                // between calls.
                mutableStateOf(null)
            }
            6 -> WebContentUtils.j()
            else -> bo.app.v6.d()
        }
    }
}
