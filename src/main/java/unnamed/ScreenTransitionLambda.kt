/*
 * Reusable drawing and exit-transition lambdas: a circle filled with the textInteractive colour,
 * and two slide-out transitions for screen changes.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.valbelio.itvplayer.core.ui.theme.textInteractive

val textInteractiveCircle: DrawScope.() -> Unit = {
    drawCircle(textInteractive)
}

val magicLinkExitTransition: AnimatedContentTransitionScope<*>.() -> ExitTransition = {
    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
}

/**
 * Uses the shared SLIDE_TRANSITION_DURATION_MS, while the left slide above keeps the default
 * animation spec.
 */
val postcodeEditExitTransition: AnimatedContentTransitionScope<*>.() -> ExitTransition = {
    slideOutOfContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(SLIDE_TRANSITION_DURATION_MS)
    )
}
