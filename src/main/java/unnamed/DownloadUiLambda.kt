/*
 * Serves two roles chosen by variant. 0 labels a semantics node "Stop download" for accessibility,
 * and any other value builds a slide-in-from-the-right enter transition.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class DownloadUiLambda(val variant: Int) : ((Any) -> Any) {
    override fun invoke(p1: Any): Any = when (variant) {
        0 -> {
            // The argument must match the variant, or the cast throws ClassCastException.
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.contentDescription = "Stop download"
            Unit
        }
        else -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right)
        }
    }
}
