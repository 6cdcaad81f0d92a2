/*
 * A function object chosen by selector. Selector 1 returns a rightward slide-in transition for
 * animated content. Any selector other than 0 or 1 maps a recommendation row or tab to its id.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo

class RecommendationTabLambda(private val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val info = p1 as TileTrackingInfo
        }
        1 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right)
        }
        else -> {
            val tab = p1 as RecommendationRowOrTab
            // The id is the branch's result, returned as Any?.
            tab.id
        }
    }
}
