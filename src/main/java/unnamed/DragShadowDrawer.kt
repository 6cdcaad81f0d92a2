/*
 * Replays a cached drag-shadow picture onto the native canvas behind a Compose draw scope, and
 * refuses to draw when nothing has been cached yet.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas

class DragShadowDrawer(private val shadowHolder: PictureHolder) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        when (val shadow = shadowHolder.picture) {
            // With no picture, the message is passed to throwIllegalArgument and nothing is drawn.
            null -> "No cached drag shadow. Check if Modifier.cacheDragShadow(painter) was called.".throwIllegalArgument()
            else -> scope.drawIntoCanvas { canvas -> canvas.nativeCanvas.drawPicture(shadow) }
        }
    }

}
