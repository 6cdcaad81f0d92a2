/*
 * Draw callback that fills the whole draw area with one color.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawRectAlphaLambda(
    private val color: Color,
    private val alphaProvider: () -> Float
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // The alpha is read on every draw, so changes from the provider show up on the next
            // draw.
            val alpha = alphaProvider()
            drawRect(color = color, alpha = alpha)
        }
    }
}
