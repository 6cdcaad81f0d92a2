/*
 * Picks its behavior from the kind fixed at construction and casts the argument to match: 0 runs a
 * SQL delete, 1 returns a downward slide-out transition, 2 makes a pop-up-to inclusive without
 * saving state, and any other kind returns Unit.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.SQLiteConnection

class NavigationBlockDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        return when (kind) {
            0 -> {
                val performDeleteQuery = target as SQLiteConnection
                performDeleteQuery.prepare("""DELETE FROM ContinueWatchingItems WHERE profileId = 'Unknown'""")
                    .use {
                        // One step executes the DELETE, and use closes the statement even if step
                        // throws.
                        it.step()
                    }
                Unit
            }

            1 -> {
                val scope = target as AnimatedContentTransitionScope<*>
                scope.slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Down
                )
            }

            2 -> {
                val builder = target as PopUpToBuilder
                builder.inclusive = true
                builder.saveState = false
                Unit
            }

            else -> Unit
        }
    }
}
