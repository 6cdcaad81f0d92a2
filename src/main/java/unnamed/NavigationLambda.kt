/*
 * Groups six small callbacks behind one function type, chosen by variant. 0 takes a ChannelState
 * and 1 takes a WhoIsWatching UI action, and both return Unit after the cast. 2 labels a node
 * "Stop button", 3 and 4 build slide-out exit transitions to the left and downward, and any other
 * value makes a popUpTo inclusive.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.navigation.PopUpToBuilder
import com.valbelio.itvplayer.feature.live.state.ChannelState
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel

class NavigationLambda(val variant: Int) : ((Any) -> Any) {
    override fun invoke(p1: Any): Any = when (variant) {
        0 -> {
            val state = p1 as ChannelState
            Unit
        }
        1 -> {
            // Like variant 0, this has no effect beyond the cast, which throws if given another
            // type.
            val event = p1 as WhoIsWatchingViewModel.UiAction
            Unit
        }
        2 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.contentDescription = "Stop button"
            Unit
        }
        3 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
        }
        4 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down)
        }
        else -> {
            val builder = p1 as PopUpToBuilder
            // Inclusive means the popUpTo destination is removed as well, not only the entries
            // above it.
            builder.inclusive = true
            Unit
        }
    }
}
