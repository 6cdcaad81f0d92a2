/*
 * Function object that picks its behaviour by id. Id 0 marks a semantics node as a traversal
 * group. Id 2 returns a downward slide-out transition. Any other id above 3 sets a fixed content
 * description. Ids 1 and 3 only cast their input and return Unit. Each branch throws
 * ClassCastException if the input has the wrong type.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.navigation.PopUpToBuilder

import com.valbelio.itvplayer.core.model.subscription.Position

class ScreenConfigLambda(
    val id: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (id) {
        0 -> {
            val receiver = input as SemanticsPropertyReceiver
            receiver.isTraversalGroup = true
            Unit
        }
        1 -> {
            input as Position
            Unit
        }
        2 -> {
            val slideSpec = input as AnimatedContentTransitionScope<*>
            // Returns the transition object from slideOutOfContainer instead of Unit, so the
            // caller receives an exit transition.
            slideSpec.slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Down,
            )
        }
        3 -> {
            input as PopUpToBuilder
            Unit
        }
        else -> {
            val receiver = input as SemanticsPropertyReceiver
            receiver.contentDescription = "Next Episode Card"
            Unit
        }
    }
}
