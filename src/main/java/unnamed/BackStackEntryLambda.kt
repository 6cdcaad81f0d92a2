/*
 * Callback given a back stack entry. It sets the shared boolean flag, then has the navigation
 * controller add that entry for the stored destination and arguments, passing an empty list.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import kotlin.jvm.internal.Ref

class BackStackEntryLambda(
    private val handled: Ref.BooleanRef,
    private val navController: NavControllerImpl,
    private val destination: NavDestination,
    private val args: Bundle?
) : (NavBackStackEntry) -> Unit {
    override fun invoke(it: NavBackStackEntry) {
        // The flag is set before the entry is added, so the code that owns the Ref can tell
        // afterwards that this callback ran.
        handled.element = true
        navController.addEntryToBackStack(
            destination,
            args,
            it,
            emptyList(),
        )
    }
}
