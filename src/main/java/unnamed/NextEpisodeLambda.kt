/*
 * A function object chosen by selector. Selector 1 returns a leftward slide-in transition for
 * animated content. Any selector other than 0 or 1 turns a map entry into a query parameter string
 * through formatQueryParameter.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.model.feed.formatQueryParameter

class NextEpisodeLambda(private val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val action = p1 as PlayerControlsAction
        }
        1 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left)
        }
        else -> {
            // The entry has a String key and any value, as produced by iterating a Map<String,
            // Any?>.
            val entry = p1 as Map.Entry<String, Any?>
            formatQueryParameter(entry)
        }
    }
}
