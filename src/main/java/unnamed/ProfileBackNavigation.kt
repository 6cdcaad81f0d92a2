/*
 * Maps a back press in the profile flow to a single action. The action is picked by the current
 * route and, for Profile and WhoIsWatching, also by the route beneath it on the back stack. Each
 * route is compared against a freshly built destination's route, and edit_profile/ and
 * who_is_watching/ are matched as prefixes.
 */
package unnamed

import androidx.navigation.NavHostController
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import com.valbelio.itvplayer.ui.profile.main.dismissProfileSettings
import com.valbelio.itvplayer.ui.profile.main.navigateToWhoIsWatching

// Handles a back press from [currentRoute], choosing where to go from the previous back-stack route.
class ProfileBackNavigation(
    val navController: NavHostController,
    val currentRoute: String?,
    val onNavigate: Function1<ProfileDestination, Unit>
) : Function0<Unit> {
    override fun invoke() {
        // This is null when there is no previous entry, which sends Profile to
        // dismissProfileSettings and makes WhoIsWatching do nothing.
        val previousRoute = navController.previousBackStackEntry?.destination?.route
        if (currentRoute == ProfileDestination.Profile().route) {
            if (previousRoute == ProfileDestination.KidName().route) {
                navigateToWhoIsWatching(navController)
            } else {
                dismissProfileSettings(onNavigate)
            }
        } else {
            if (currentRoute == ProfileDestination.WhoIsWatching().route) {
                if (previousRoute?.startsWith("edit_profile/") == true) {
                    navController.popBackStack()
                } else {
                    // Any other previous route, and any current route not listed here (including
                    // null), leaves the press without an action.
                    if (previousRoute?.startsWith("who_is_watching/") == true || previousRoute == ProfileDestination.KidName().route) {
                        navigateToWhoIsWatching(navController)
                    }
                }
            } else {
                if (currentRoute == ProfileDestination.SelectAdultIfNoPin().route) {
                    navigateToWhoIsWatching(navController)
                } else {
                    if (currentRoute == ProfileDestination.CreatePinDialog().route) {
                        dismissProfileSettings(onNavigate)
                    }
                }
            }
        }
    }
}
