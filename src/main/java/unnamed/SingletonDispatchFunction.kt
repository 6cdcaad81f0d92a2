/*
 * Function object whose behaviour is picked by a fixed index. Indices 0, 1 and 3 only cast the
 * receiver and return Unit. Index 2 returns a slide-in transition, and any other index empties the
 * Users table.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.sqlite.SQLiteConnection
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.subscription.Position

class SingletonDispatchFunction(val index: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (index) {
            0 -> {
                (receiver as Position)
                return Unit
            }
            1 -> {
                (receiver as ExperimentFlags)
                return Unit
            }
            2 -> {
                // Slides the new content in with SlideDirection.Right and the default animation
                // spec.
                return (receiver as
                        AnimatedContentTransitionScope<*>).slideIntoContainer(
                        AnimatedContentTransitionScope.SlideDirection.Right
                )
            }
            3 -> {
                (receiver as FeedResult)
                return Unit
            }
            else -> {
                (receiver as SQLiteConnection).prepare("DELETE FROM Users").use { statement ->
                    statement.step()
                }
                // The use block closes the statement even when step throws; a single step runs the
                // DELETE.
                return Unit
            }
        }
    }
}
