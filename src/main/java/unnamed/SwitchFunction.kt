/*
 * Picks one behaviour by mode, fixed at construction: modes 0 and 1 only cast the argument and
 * return Unit, 2 checks for a '-' character, 3 makes a navigation argument boolean, and any other
 * mode returns a 700 ms fade-in.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class SwitchFunction(val mode: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            (p1 as String)
            Unit
        }
        1 -> {
            val action = p1 as PlayerControlsAction
            Unit
        }
        // Any argument that is not a Char makes this cast throw.
        2 -> (p1 as Char) == '-'
        3 -> {
            val navArgumentBuilder = p1 as NavArgumentBuilder
            navArgumentBuilder.type = NavType.BoolType
            Unit
        }
        else -> {
            val animatedContentTransitionScope = p1 as AnimatedContentTransitionScope<*>
            fadeIn(
                animationSpec = tween(700),
            )
        }
    }
}
