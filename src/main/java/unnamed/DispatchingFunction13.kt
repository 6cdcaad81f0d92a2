/*
 * Holds three one-argument lambdas in one class, picking the body by the id fixed at construction.
 * Each body casts its argument, so a mismatched type throws ClassCastException.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import retrofit2.Response

class DispatchingFunction13(val id: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (id) {
            0 -> {
                val char = p1 as Char
                char == ':'
            }
            1 -> {
                p1 as Response<*>
                Unit
            }
            else -> {
                // Every id other than 0 and 1 lands here: it pins top, start and end to the
                // parent, and the height fills the space between those constraints.
                val constrainScope = p1 as ConstrainScope
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.height = Dimension.fillToConstraints
                Unit
            }
        }
    }
}
