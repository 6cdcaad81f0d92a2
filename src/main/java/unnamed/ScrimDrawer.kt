package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a rectangle over the whole area in [scrimColor] at the current [scrimAlpha].
 */
class ScrimDrawer(
    val scrimColor: Color,
    val scrimAlpha: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Alpha is read from the State on every draw, so changes apply without a new drawer.
            drawRect(scrimColor, alpha = scrimAlpha.value)
        }
    }
}
