/*
 * One-argument callable chosen by kind. Kind 0 only casts to Boolean, and kind 1 returns a
 * destination's route. Kind 2 makes navigation pop back to the edit-profile route. Any other kind
 * returns a slide-out-left exit transition.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination

class NavigationLambda3(val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        p1 as Boolean
        return Unit
      }
      1 -> {
        // !! throws if the destination has no route.
        return (p1 as NavDestination).route!!
      }
      2 -> {
        (p1 as NavOptionsBuilder).popUpTo(ProfileDestination.EditProfile().route, NavOptionLambda(4))
        return Unit
      }
      else -> {
        val tempA0 = p1 as AnimatedContentTransitionScope<*>
        return tempA0.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
      }
    }
  }

}
