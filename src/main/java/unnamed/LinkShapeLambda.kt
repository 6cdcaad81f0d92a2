package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

// Clips the layer to the shape of the link range, if it has one.
class LinkShapeLambda(private val scope: TextLinkScope, private val linkRange: AnnotatedString.Range<LinkAnnotation>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsScope: GraphicsLayerScope) {
        val shape = this.scope.shapeForRange(this.linkRange)
        // With no shape, the layer keeps its default shape and is not clipped.
        if (shape != null) {
            graphicsScope.shape = shape
            // Clipping must be enabled, because setting the shape alone does not clip the content.
            graphicsScope.clip = true
        }
    }
}
