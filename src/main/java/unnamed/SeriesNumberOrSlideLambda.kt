package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import com.valbelio.itvplayer.core.model.feed.Series
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkDestination

// Case 0 formats a series number; any other case slides the incoming destination in from the left.
class SeriesNumberOrSlideLambda(private val id: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (id) {
            // Id 0 needs a Series here; anything else throws ClassCastException.
            0 -> return (obj as Series).number.toString()
            else -> {
                // Only the raw scope type is checked at runtime; the type argument is not.
                @Suppress("UNCHECKED_CAST")
                val animatedContentTransitionScope = obj as AnimatedContentTransitionScope<MagicLinkDestination>
                // Every id other than 0 takes this branch.
                return animatedContentTransitionScope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left)
            }
        }
    }
}
