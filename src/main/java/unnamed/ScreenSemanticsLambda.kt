package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesViewModel

/**
 * Several small screen lambdas sharing one class; [variant] selects which one runs.
 */
class ScreenSemanticsLambda(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any variant above 2 takes the semantics branch and must be given a
        // SemanticsPropertyReceiver.
        return when (variant) {
            // Date of birth field change that is ignored
            0 -> Unit
            // Maps any cookies view event to a save error
            1 -> ManageCookiesViewModel.ViewEvent.SaveCookiesError
            // The unchecked cast throws ClassCastException if value is not a transition scope.
            2 -> (value as AnimatedContentTransitionScope<*>).slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Down,
            )
            else -> {
                (value as SemanticsPropertyReceiver).contentDescription = "You Might like. Select a tile to watch"
                Unit
            }
        }
    }
}
