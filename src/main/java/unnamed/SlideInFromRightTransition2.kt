/*
 * Enter-transition factory that slides incoming content into its container using the Right slide
 * direction of AnimatedContentTransitionScope.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

class SlideInFromRightTransition2 : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition =
        scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right)
}
