/*
 * Draw-phase lambda that records the node's content into a Picture, then replays that picture onto
 * the on-screen canvas.
 */
package unnamed

import android.graphics.Picture

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas

class PictureRecordingLambda(private val picture: Picture, private val width: Int, private val height: Int) :
    Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        val pictureCanvas = Canvas(picture.beginRecording(width, height))
        // Redirects drawContent into the picture canvas with the scope's density, layout direction
        // and size; recording bounds come from the constructor width and height.
        scope.draw(
            scope,
            scope.layoutDirection,
            pictureCanvas,
            scope.size
        ) {
            scope.drawContent()
        }
        picture.endRecording()
        scope.drawIntoCanvas { canvas -> canvas.nativeCanvas.drawPicture(picture) }
    }
}
