/*
 * Supplier whose construction-time provider code picks the value each call returns; codes outside
 * 0 to 5, negatives included, fall to ih.k().
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import bo.app.ih
import com.braze.Braze
import com.braze.push.BrazeNotificationUtils
import com.braze.ui.contentcards.adapters.ContentCardAdapter
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.valbelio.itvplayer.ui.profile.ProfileActivityNavigation

class ProviderSupplier(private val provider: Int) : () -> Any {
  override fun invoke(): Any {
    return when (provider) {
      0 -> Braze.C0()
      1 -> BrazeInAppMessageManager.v()
      2 -> BrazeNotificationUtils.u()
      3 -> ContentCardAdapter.e()
      // Each call creates a new state holding an empty TextFieldValue.
      4 -> mutableStateOf(TextFieldValue(""))
      5 -> ProfileActivityNavigation.FinishActivity
      else -> ih.k()
    }
  }
}
