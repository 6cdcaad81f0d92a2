/*
 * Picks a behaviour by id. Id 1 returns an exit transition that slides the content out to the
 * left; every other id returns Unit.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope

class LambdaDispatcher2(
    val `$id`: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    when (`$id`) {
      0 -> return Unit
      1 -> {
        val scope = p0 as AnimatedContentTransitionScope<*>
        return scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
      }
      else -> return Unit
    }
  }
}
