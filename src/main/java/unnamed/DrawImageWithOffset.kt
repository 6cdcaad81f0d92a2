/*
 * Draws the node's own content first, then draws the referenced image on top with its origin moved
 * to the top-left corner of bounds, and restores the canvas transform afterwards.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

class DrawImageWithOffset(
    val bounds: Rect,
    val imageRef: Ref.ObjectRef<ImageBitmap>,
    val tint: IntSize,
    val colorFilter: ColorFilter?
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val x = bounds.left
        val y = bounds.top
        val matrix = scope.drawContext.transform
        matrix.translate(x, y)
        try {
            scope.drawImage(
                image = imageRef.element,
                srcSize = tint,
                colorFilter = this.colorFilter
            )
        } finally {
            // The translation is undone in finally, so later drawing is not left offset even if
            // drawImage throws.
            matrix.translate(-x, -y)
        }
    }
}
