/*
 * Runs, as a no-argument callback, the navigation step that follows an action on a profile route,
 * but only while the current route is prefixed with activate_pin/. The route given at construction
 * picks the branch: some branches move the NavHostController back or forward, and others defer to
 * dismissProfileSettings on the callback. The WhoIsWatching branch pops once and then inspects the
 * entry now behind the current one to decide where to go next.
 */
package unnamed

import androidx.navigation.NavHostController
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import com.valbelio.itvplayer.ui.profile.main.dismissProfileSettings
import com.valbelio.itvplayer.ui.profile.main.isCurrentRoutePrefixed
import com.valbelio.itvplayer.ui.profile.main.navigateToWhoIsWatching

class ProfileRouteHandler(
    private val navController: NavHostController,
    private val route: String,
    private val callback: (ProfileNavigationRequest) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (navController.isCurrentRoutePrefixed("activate_pin/")) {
            when (route) {
                ProfileDestination.Profile().route -> navController.navigateToWhoIsWatching()
                ProfileDestination.WhoIsWatching().route -> {
                    // After this pop, previousBackStackEntry refers to the entry two steps behind
                    // the one that was current when the handler ran.
                    navController.popBackStack()
                    val previousDestinationRoute =
                        navController.previousBackStackEntry?.destination?.route
                    if (previousDestinationRoute?.startsWith(
                            "edit_profile/",
                        ) == true
                    ) {
                        val previousEntry = navController.previousBackStackEntry
                        val profileId =
                            previousEntry?.arguments?.getString(
                                "profile_id",
                            )

                        // Without a profile_id argument the edit screen cannot be rebuilt, so the
                        // user is sent to who-is-watching instead; a missing profile_type reads as
                        // false.
                        if (profileId != null) {
                            val profileType =
                                previousEntry.arguments?.getBoolean(
                                    "profile_type",
                                ) ?: false

                            navController.navigate(
                                ProfileDestination.EditProfile().create(
                                    profileId,
                                    profileType,
                                ),
                            ) {
                                // Removing the route's query part gives the base route to pop up
                                // to, and inclusive drops the old edit entry so the new one
                                // replaces it.
                                popUpTo(
                                    ProfileDestination.EditProfile().route
                                        .substringBefore("?"),
                                ) {
                                    inclusive = true
                                }
                            }
                        } else {
                            navController.navigateToWhoIsWatching()
                        }
                    } else if (previousDestinationRoute?.startsWith(
                            "who_is_watching/",
                        ) == true
                    ) {
                        // Navigates again to that same who_is_watching route, first clearing the
                        // entries above the Profile route.
                        navController.navigate(previousDestinationRoute) {
                            popUpTo(ProfileDestination.Profile().route)
                        }
                    } else if (previousDestinationRoute ==
                        ProfileDestination.KidName().route
                    ) {
                        navController.navigateToWhoIsWatching()
                    } else if (previousDestinationRoute?.startsWith(
                            "enter_pin/",
                        ) == true
                    ) {
                        // A second pop also removes the enter_pin entry.
                        navController.popBackStack()
                    }
                }

                ProfileDestination.CreatePinDialog().route,
                ProfileDestination.EnterPasswordDialog().route,
                -> callback.dismissProfileSettings()

                // Pops the entries above the delete-pin dialog, keeping the dialog itself and
                // saving no state.
                ProfileDestination.DeletePinDialog().route -> {
                    navController.popBackStack(
                        ProfileDestination.DeletePinDialog().route,
                        inclusive = false,
                        saveState = false,
                    )
                }

                else -> {
                    // Routes not listed above act only when they are enter_pin/ routes; all others
                    // do nothing.
                    if (route.startsWith("enter_pin/")) {
                        callback.dismissProfileSettings()
                    }
                }
            }
        }
    }
}
