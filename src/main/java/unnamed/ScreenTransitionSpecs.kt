/*
 * Shared navigation transition lambdas, where exits slide down and enters slide in from the left.
 * There is also a no-op semantics block.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val enterDobExitTransition: AnimatedContentTransitionScope<*>.() -> ExitTransition = {
    slideOutOfContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Down,
    )
}

val magicLinkEnterTransition: AnimatedContentTransitionScope<*>.() -> EnterTransition = {
    slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Left,
    )
}

/**
 * This is the same leftward slide as magicLinkEnterTransition, but on a fixed 700 ms tween.
 */
val postcodeEditEnterTransition: AnimatedContentTransitionScope<*>.() -> EnterTransition = {
    slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(
            durationMillis = 700,
        ),
    )
}

/**
 * Adds no semantics properties.
 */
val emptySemantics: SemanticsPropertyReceiver.() -> Unit = {}
