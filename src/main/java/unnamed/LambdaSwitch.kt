/*
 * Picks its behaviour by mode: 0 requires a String and returns Unit, 1 returns a NavDestination's
 * parent, 2 slides content in to the left, and any other mode returns the input as an Int.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavDestination

class LambdaSwitch(
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> {
                input as String
                Unit
            }

            1 -> (input as NavDestination).parent
            2 -> (input as AnimatedContentTransitionScope<*>).slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
            )
            else -> input as Int
        }
    }
}
