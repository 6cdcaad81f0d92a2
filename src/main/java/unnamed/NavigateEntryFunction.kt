/*
 * Maps a back stack entry to the entry that results from navigating to its destination with the
 * given navigator, options and extras. Returns null when no navigation takes place.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

class NavigateEntryFunction(
    private val navigator: Navigator<out NavDestination>,
    private val options: NavOptions?,
    private val extras: Navigator.Extras?,
) : (NavBackStackEntry) -> NavBackStackEntry? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(backStackEntry: NavBackStackEntry): NavBackStackEntry? {
        val dest = (backStackEntry.destination as? NavDestination)
            ?: return null // Skip navigation if destination is null

        val backStackEntryArguments = backStackEntry.arguments
        // The navigator's destination type is unknown here, so it is cast to accept any
        // NavDestination. The entry's own arguments are passed on as they are.
        val navigatedDestination = (navigator as Navigator<NavDestination>).navigate(
                destination = dest,
                args = backStackEntryArguments,
                navOptions = options,
                navigatorExtras = extras
        ) ?: return null // Skip navigation if navigator decides not to navigate

        // If the destination returned differs from the original, the navigator's state creates a
        // new entry. That entry receives the original arguments merged with the new destination's
        // default arguments.
        return when (navigatedDestination) {
            dest -> backStackEntry // Return same back stack entry if destination hasn't changed
            else -> navigator.state.createBackStackEntry(
                    destination = navigatedDestination,
                    arguments = navigatedDestination.addInDefaultArgs(backStackEntry.arguments)
            )
        }
    }
}
