package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser

/**
 * Several small banner, semantics and transition lambdas sharing one class; [variant] selects which one runs.
 */
class BannerSemanticsLambda(private val variant: Int) : (Any?) -> Any? {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(value: Any?): Any? {
        // Unknown variants fall into the ignored tooltip branch and return Unit.
        return when (variant) {
            // Guidance banner text callback that is ignored
            0 -> Unit
            // Sets an empty description rather than leaving none.
            1 -> {
                (value as SemanticsPropertyReceiver).contentDescription = ""
                Unit
            }
            2 -> {
                (value as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            // Slides content in from the left, moving right.
            3 -> (value as AnimatedContentTransitionScope<*>).slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
            )
            // Tooltip callback that is ignored
            else -> Unit
        }
    }
}
