package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

/**
 * Slides the content into the container towards the right.
 */
public val SLIDE_IN_FROM_RIGHT_TRANSITION: AnimatedContentTransitionScope<*>.() -> EnterTransition =
  { slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Right) }
