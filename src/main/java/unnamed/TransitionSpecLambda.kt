/*
 * Holds the shared slide duration, a slide-in transition toward the right named for the postcode
 * landing screen, and a destination callback that does nothing.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import com.valbelio.itvplayer.core.model.munin.DestinationType

/**
 * Milliseconds, passed to tween.
 */
internal const val SLIDE_TRANSITION_DURATION_MS = 700

val postcodeLandingEnterTransition: AnimatedContentTransitionScope<*>.() -> EnterTransition = {
    slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(SLIDE_TRANSITION_DURATION_MS)
    )
}

val ignoreDestination: (DestinationType) -> Unit = {}
