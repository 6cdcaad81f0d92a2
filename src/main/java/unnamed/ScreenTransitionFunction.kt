/*
 * Transition lambda whose behaviour depends on mode: mode 0 accepts an Interaction and does
 * nothing, and every other mode slides the outgoing content to the left.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.Interaction

class ScreenTransitionFunction(
    private val mode: Int
) : Function1<Any?, Any>
{
    override final operator fun invoke(scope: Any?): Any {
        when (this.mode) {
            0 -> {
                // The cast throws ClassCastException if the argument is not an Interaction.
                scope as Interaction
                return Unit
            }
            else -> {
                val transitionScope: AnimatedContentTransitionScope<*> =
                    scope as AnimatedContentTransitionScope<*>
                // Slides the content out toward the left over 700 milliseconds with the default
                // tween easing.
                return transitionScope.slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(durationMillis = 700)
                )
            }
        }
    }
}
