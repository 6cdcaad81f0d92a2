/*
 * Fills a navigation graph with the fourteen destinations of the profile flow. Each destination is
 * a composable keyed by a ProfileDestination route and wired to callbacks held by the constructor.
 * Forward moves go through onNavigate, passed as onContinue, while back actions mostly pop the top
 * entry of navController. The constructor's onBack serves only as the EnterPinDialog back action
 * and the DeletePinDialog create-PIN action. Some screens receive the shared profileDestination,
 * and others a freshly built ProfileDestination of their own type. Routes that declare navArgument
 * entries have those values parsed by the navigation library.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination

/**
 * Registers the destinations of the profile flow on a navigation graph.
 */
class ProfileNavGraphBuilder(
    val isAdult: Boolean,
    val modifier: Modifier,
    val windowInfo: WindowInfo,
    val onNavigate: (route: String) -> Unit,
    val navController: NavHostController,
    val profileDestination: ProfileDestination,
    val isTablet: Boolean,
    val profiles: List<ProfileItem>,
    val onProfileSelected: (ProfileItem) -> Unit,
    val onProfileAction: (Any?, Any?) -> Unit,
    val pinBiometricTitle: String,
    val onBack: () -> Unit
) : (NavGraphBuilder) -> Unit {

    /**
     * Destinations are only registered here. Each screen lambda is invoked later by the navigation
     * host when its route is current.
     */
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            composable(
                route = ProfileDestination.Profile().route
            ) {
                // onEditProfile fills the EditProfile route pattern. For a profile with id 3,
                // "{profile_id}" becomes "3" and "{profile_type}" becomes the name of the
                // profile's type, matching the two arguments that destination declares.
                ProfileScreen(
                    modifier = modifier,
                    windowInfo = windowInfo,
                    isAdult = isAdult,
                    onContinue = onNavigate,
                    onEditProfile = {
                        val route = ProfileDestination.EditProfile().route
                        navController.navigate(
                            route.replace("{profile_id}", it.id.toString())
                                .replace("{profile_type}", it.type.name)
                        )
                    }
                )
            }
            composable(
                route = ProfileDestination.KidName().route
            ) {
                // KidName, CreatePinDialog, CreatePin and ActivatePinDialog all share the
                // constructor's profileDestination and go back by popping one entry.
                KidNameScreen(
                    modifier = modifier,
                    windowInfo = windowInfo,
                    onBack = { navController.popBackStack() },
                    onContinue = onNavigate,
                    profileDestination = profileDestination
                )
            }
            composable(
                route = ProfileDestination.CreatePinDialog().route
            ) {
                CreatePinDialog(
                    modifier = modifier,
                    windowInfo = windowInfo,
                    onContinue = onNavigate,
                    back = { navController.popBackStack() },
                    profileDestination = profileDestination
                )
            }
            composable(
                route = ProfileDestination.CreatePin().route
            ) {
                CreatePinScreen(
                    modifier = modifier,
                    windowInfo = windowInfo,
                    onContinue = onNavigate,
                    back = { navController.popBackStack() },
                    profileDestination = profileDestination
                )
            }
            // The pin argument is declared as a string, so a PIN with leading zeros keeps them
            // instead of being parsed as a number.
            composable(
                route = ProfileDestination.ActivatePinDialog().route,
                arguments = listOf(navArgument("pin") { type = NavType.StringType })
            ) {
                ActivatePinDialog(
                    modifier = modifier,
                    windowInfo = windowInfo,
                    onContinue = onNavigate,
                    back = { navController.popBackStack() },
                    profileDestination = profileDestination
                )
            }
            // Both flags are parsed as booleans from the route. This content receives the profile
            // list and navController directly instead of a pop callback.
            composable(
                route = ProfileDestination.WhoIsWatching().route,
                arguments = listOf(
                    navArgument("isOnEditMode") { type = NavType.BoolType },
                    navArgument("selectAdultIfNoPin") { type = NavType.BoolType }
                )
            ) {
                ProfileNavContent(
                    modifier = modifier,
                    isTablet = isTablet,
                    isAdult = isAdult,
                    windowInfo = windowInfo,
                    profiles = profiles,
                    navController = navController,
                    onProfileClick = onProfileSelected,
                    onProfileAction = onProfileAction,
                    onNavigate = onNavigate
                )
            }
            // profile_id is parsed as an Int here, so the id substituted by ProfileScreen has to
            // be an integer string for this route to resolve.
            composable(
                route = ProfileDestination.EditProfile().route,
                arguments = listOf(
                    navArgument("profile_id") { type = NavType.IntType },
                    navArgument("profile_type") { type = NavType.StringType }
                )
            ) {
                // EditProfileScreen gets a new EditProfile destination rather than the shared
                // profileDestination, as do the later screens that pass their own type.
                EditProfileScreen(
                    modifier = modifier,
                    windowInfo = windowInfo,
                    onBack = { navController.popBackStack() },
                    profileDestination = ProfileDestination.EditProfile()
                )
            }
            composable(
                route = ProfileDestination.DeleteProfile().route
            ) {
                DeleteProfileDialog(
                    modifier = modifier,
                    windowInfo = windowInfo,
                    onBack = { navController.popBackStack() },
                    profileDestination = ProfileDestination.DeleteProfile()
                )
            }
            // This route declares profile_id as a String, so its value reaches the screen
            // unparsed.
            composable(
                route = ProfileDestination.EditProfileName().route,
                arguments = listOf(
                    navArgument("profile_id") { type = NavType.StringType },
                    navArgument("profile_type") { type = NavType.StringType }
                )
            ) {
                EditNameScreen(
                    modifier = modifier,
                    windowInfo = windowInfo,
                    onBack = { navController.popBackStack() },
                    profileDestination = ProfileDestination.EditProfileName()
                )
            }
            // pinBiometricTitle falls back to the constructor's string when the route supplies
            // none. offlineAllowed is parsed as a boolean, and pinBiometricSubtitle as a string.
            composable(
                route = ProfileDestination.EnterPinDialog().route,
                arguments = listOf(
                    navArgument("offlineAllowed") { type = NavType.BoolType },
                    navArgument("pinBiometricTitle") { defaultValue = pinBiometricTitle },
                    navArgument("pinBiometricSubtitle") { type = NavType.StringType }
                )
            ) {
                // There are two back actions: onBack pops one entry, while back forwards to the
                // constructor's onBack.
                EnterPinDialog(
                    modifier = modifier,
                    windowInfo = windowInfo,
                    onBack = { navController.popBackStack() },
                    back = onBack,
                    profileDestination = ProfileDestination.EnterPinDialog()
                )
            }
            composable(
                route = ProfileDestination.EnterPasswordDialog().route
            ) {
                ProfileNavHostComposable(
                    modifier = modifier,
                    windowInfo = windowInfo,
                    onBack = { navController.popBackStack() },
                    onContinue = onNavigate,
                    profileDestination = profileDestination
                ) {
                    val route = ProfileDestination.EnterPasswordDialog().route
                    // Pops every entry above EnterPasswordDialog and, with inclusive true, the
                    // dialog itself, returning to whatever entry lies below it.
                    navController.popBackStack(route, true)
                }
            }
            composable(
                route = ProfileDestination.DeactivatedPinDialog().route
            ) {
                DeactivatePinDialog(
                    modifier = modifier,
                    windowInfo = windowInfo,
                    onBack = { navController.popBackStack() },
                    onContinue = onNavigate,
                    profileDestination = ProfileDestination.DeactivatedPinDialog()
                )
            }
            composable(
                route = ProfileDestination.DeletePinDialog().route
            ) {
                // onNavigateToCreatePin is the constructor's onBack, not a navigation to the
                // CreatePin route.
                DeletePinDialog(
                    modifier = modifier,
                    windowInfo = windowInfo,
                    onBack = { navController.popBackStack() },
                    onContinue = onNavigate,
                    profileDestination = ProfileDestination.DeletePinDialog(),
                    onNavigateToCreatePin = onBack
                )
            }
            composable(
                route = ProfileDestination.IncorrectPassword().route
            ) {
                IncorrectPasswordScreen(
                    modifier = modifier,
                    windowInfo = windowInfo,
                    onBack = { navController.popBackStack() },
                    onContinue = onNavigate,
                    profileDestination = ProfileDestination.IncorrectPassword()
                )
            }
        }
    }
}
