/*
 * Starts the navigation transition for a back stack entry in the given coroutine scope each time
 * it is called with a target and a current value.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.`NavHostKt$c$a`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavHostAnimationLauncher(
    val scope: CoroutineScope,
    val transitionState: SeekableTransitionState<NavBackStackEntry>,
    val backStackEntry: NavBackStackEntry
) : (Float, Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(targetState: Float, current: Float) {
        // current is unused. targetState, the transition state and the entry are captured in a new
        // NavHostKt$c$a block with no continuation yet, and each call launches a separate
        // coroutine.
        val block = `NavHostKt$c$a`(targetState, transitionState, backStackEntry, null)
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
    }
}
