/*
 * Maps a kind code to one of six single-argument actions. Most branches only cast the argument, so
 * a wrong type throws, and then return Unit. Kind 2 tests for a digit, kind 3 hides a constrained
 * layout element, and kind 4 builds a fade-in transition.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class ComposeSpecLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as InputFieldState
                Unit
            }
            1 -> {
                p1 as IntSize
                Unit
            }
            // Only the ASCII range counts, so '7' gives true and 'x' gives false.
            2 -> (p1 as Char) in '0'..'9'
            3 -> {
                p1 as ConstrainScope
                p1.visibility = Visibility.Gone
                Unit
            }
            4 -> {
                p1 as AnimatedContentTransitionScope<*>
                // The fade-in runs for 700 milliseconds.
                fadeIn(animationSpec = tween(700))
            }
            else -> {
                p1 as ClassSerialDescriptorBuilder
                Unit
            }
        }
    }
}
