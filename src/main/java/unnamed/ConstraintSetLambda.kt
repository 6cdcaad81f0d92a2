/*
 * A single function object whose branch is chosen by selector. Selector 1 returns a leftward
 * slide-out transition for animated content, and any selector other than 0, 1 or 2 builds a
 * constraint set that places four player-screen elements relative to each other.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.constraintlayout.compose.ConstraintSetScope
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel

class ConstraintSetLambda(private val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val action = p1 as WhoIsWatchingViewModel.UiAction
        }
        1 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
        }
        2 -> {
            val label = p1 as String
        }
        else -> {
            val scope = p1 as ConstraintSetScope
            // These string ids must match the layoutId values given to the composables, or the
            // constraints below have nothing to attach to.
            val playerView = scope.createRefFor("playerView")
            val channelList = scope.createRefFor("channelList")
            val playerInfo = scope.createRefFor("playerInfo")
            val playerControl = scope.createRefFor("playerControls")
            // playerView and channelList are each constrained against the other's reference, and
            // playerInfo uses both of them, so all four refs must exist before any constrain call.
            scope.constrain(playerView, ReferenceConstraintLambda(channelList, 0))
            scope.constrain(playerControl, FixedConstraintLambda(2))
            scope.constrain(channelList, LinkedConstraintLambda(playerView, 2))
            scope.constrain(playerInfo, PairConstraintLambda(0, playerView, channelList))
            Unit
        }
    }
}
