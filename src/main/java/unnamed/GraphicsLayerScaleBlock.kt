/*
 * Applies a fixed scale factor to a graphics layer on both axes, with the origin pinned top-left,
 * so content scales right and down.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.ScaleFactor

public class GraphicsLayerScaleBlock(private val scaleFactor: ScaleFactor) :
  (GraphicsLayerScope.() -> Unit) {
  override fun invoke(p1: GraphicsLayerScope) {
    with(p1) {
      scaleX = scaleFactor.scaleX
      scaleY = scaleFactor.scaleY
      transformOrigin = TransformOrigin(0f, 0f)
    }
  }
}
