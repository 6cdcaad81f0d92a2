/*
 * Draws the node's content, then paints a bitmap over it, shifted right by angle pixels and
 * rotated a fixed 45 degrees.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

class RotatedImageDrawLambda(
    private val angle: Float,
    private val imageBitmap: ImageBitmap,
    private val colorFilter: ColorFilter?,
) : (ContentDrawScope) -> Unit {

    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        drawScope.withTransform({
            translate(left = angle)
            // Transforms apply in order, so the rotation pivots on the shifted origin: with angle
            // 10 the image's top-left sits at x=10 and the image turns 45 degrees clockwise around
            // that point.
            rotate(degrees = 45f, pivot = Offset.Zero)
        }) {
            drawImage(imageBitmap, colorFilter = colorFilter)
        }
    }
}
