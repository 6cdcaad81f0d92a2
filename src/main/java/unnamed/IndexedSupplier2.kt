/*
 * Supplier whose construction-time index picks the value each call returns; indexes outside 0 to
 * 7, negatives included, fall to nd.a().
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import bo.app.nd
import com.braze.Braze
import com.braze.models.inappmessage.InAppMessageHtmlBase
import com.braze.push.BrazeNotificationUtils
import com.braze.storage.FeatureFlagsDataStoreProvider
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1`

class IndexedSupplier2(private val index: Int) : () -> Any {
  override fun invoke(): Any {
    return when (index) {
      0 -> Braze.E0()
      1 -> BrazeNotificationUtils.U()
      // Indexes 2 and 3 both yield Unit.
      2 -> Unit
      3 -> Unit
      4 -> `DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1`.a()
      5 -> FeatureFlagsDataStoreProvider.Companion.d()
      6 -> InAppMessageHtmlBase.n()
      // A new state object holding true is created on every call.
      7 -> mutableStateOf(true)
      else -> nd.a()
    }
  }
}
