/*
 * Zero-argument callable whose kind decides how the stored target is used. The target may be
 * passed to a Braze static method, or checked as a deep link. It may be used to navigate to the
 * create-PIN route, or called with the upsell-banner-displayed action. Any other kind passes it to
 * a static helper.
 */
package unnamed

import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import com.braze.Braze
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import kotlin.jvm.internal.Ref

class DeferredAction12(val target: Any?, val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    when (kind) {
      0 -> return Braze.g0(target as Ref.ObjectRef<*>)
      1 -> {
        val uriPattern = (target as NavDeepLink).a
        // A null pattern yields false without running the match.
        return uriPattern != null && NavDeepLink.v.matches(uriPattern)
      }
      2 -> {
        (target as NavHostController).navigate(ProfileDestination.CreatePin().route)
        return Unit
      }
      3 -> {
        @Suppress("UNCHECKED_CAST")
        val tempA0 = target as Function1<PlayerControlsAction, Unit>
        tempA0.invoke(PlayerControlsAction.UpsellBannerDisplayed)
        return Unit
      }
      else -> return bo.app.ig.b(target as bo.app.ga)
    }
  }
}
