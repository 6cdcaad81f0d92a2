/*
 * Configures a graphics layer from a shadow element's elevation, shape, clipping and both shadow
 * colours.
 */
package unnamed

import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ShadowLayerBlock(
    val element: ShadowGraphicsLayerElement
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.apply {
            // toPx uses the density of the layer scope, which is the receiver here.
            shadowElevation = element.elevation.toPx()
            shape = element.shape
            clip = element.clip

            ambientShadowColor = element.ambientColor
            spotShadowColor = element.spotColor
        }
    }
}
