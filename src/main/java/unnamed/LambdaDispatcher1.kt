/*
 * Packs three unrelated one-argument lambdas into one class and picks the body by selector.
 * Selector 0 only casts to PlayerControlsAction, 1 constrains a ConstraintLayout item, and any
 * other value reads a SQLite result into a set.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.sqlite.SQLiteStatement
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction

class LambdaDispatcher1(val selector: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        return when (selector) {
            0 -> {
                // The cast throws ClassCastException for any other argument type; apart from that
                // nothing happens and Unit is returned.
                argument as PlayerControlsAction
                Unit
            }
            1 -> {
                // Pins all four edges to the parent
                val scope = argument as ConstrainScope
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
                Unit
            }
            else -> {
                // Collects the first column of every row as an int set
                val statement = argument as SQLiteStatement
                // Each step moves to the next row until step returns false. Duplicate values
                // collapse in the set, and an empty result yields an empty set.
                buildSet {
                    while (statement.step()) {
                        // The column is read as a Long and narrowed with toInt, so values outside
                        // the Int range wrap.
                        add(statement.getLong(0).toInt())
                    }
                }
            }
        }
    }
}
