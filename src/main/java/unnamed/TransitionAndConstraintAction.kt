/*
 * Runs one of two one-argument actions chosen by mode. Mode 0 centres a constrained composable by
 * linking all four edges to the parent. Other modes choose the content transition for an
 * AnimatedContent state change.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.constraintlayout.compose.ConstrainScope

class TransitionAndConstraintAction(
    val mode: Int
) : Function1<Any, Any> {
    override fun invoke(p: Any): Any {
        return when (mode) {
            0 -> {
                val p = p as ConstrainScope
                p.apply {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                Unit
            }
            else -> {
                val p = p as AnimatedContentTransitionScope<ContentTransitionType>
                // Only a change from DEFAULT to SUCCESS animates: the new content slides in from
                // the right while the old content slides out to the left, both over 700 ms. Any
                // other pair, such as SUCCESS back to DEFAULT or DEFAULT to DEFAULT, switches
                // instantly.
                if (p.initialState == ContentTransitionType.DEFAULT && p.targetState == ContentTransitionType.SUCCESS) {
                    val slideDirection = AnimatedContentTransitionScope.SlideDirection.Left
                    p.slideIntoContainer(slideDirection, tween(700)) togetherWith
                        p.slideOutOfContainer(slideDirection, tween(700))
                } else {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }
        }
    }
}
