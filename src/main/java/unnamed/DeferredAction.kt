/*
 * Zero-argument action whose behaviour is picked by variant, with target cast to the type that
 * branch expects; a target of the wrong type for its variant fails with a ClassCastException.
 */
package unnamed

import androidx.navigation.NavHostController
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import com.valbelio.itvplayer.ui.profile.main.isCurrentRoutePrefixed
import org.json.JSONObject

class DeferredAction(
  private val target: Any,
  private val variant: Int,
) : Function0<Any?> {
  override fun invoke(): Any? {
    when(variant) {
      0 -> {
        val navController = target as NavHostController
        // It navigates to the password dialog only when the current route starts with enter_pin/;
        // otherwise nothing happens and Unit is returned.
        if (navController.isCurrentRoutePrefixed("enter_pin/")) {
          navController.navigate(ProfileDestination.EnterPasswordDialog().route)
        }
        return Unit
      }
      1 -> {
        val json = target as JSONObject
        return bo.app.d4.d(json)
      }
      else -> {
        val value = target as bo.app.ga
        return bo.app.hg.a(value)
      }
    }
  }
}
