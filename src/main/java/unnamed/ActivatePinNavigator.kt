package unnamed

import androidx.navigation.NavHostController
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination

/** Navigates to the activate-PIN dialog for the given PIN. */
class ActivatePinNavigator(
  private val navController: NavHostController
) : (String) -> Unit {
  override fun invoke(pin: String) {
    // The PIN is carried in the route itself, so each call navigates with that PIN as the dialog's
    // argument.
    navController
      .navigate(
        route = ProfileDestination.ActivatePinDialog()
          .passPin(pin)
      )
  }
}
