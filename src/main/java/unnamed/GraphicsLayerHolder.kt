/*
 * Creates one graphics layer when built and releases it back to the same context once composition
 * forgets or abandons the holder.
 */
package unnamed

import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.layer.GraphicsLayer

class GraphicsLayerHolder(val graphicsContext: GraphicsContext) : RememberObserver {
    val graphicsLayer: GraphicsLayer = graphicsContext.createGraphicsLayer()

    override fun onAbandoned() {
        graphicsContext.releaseGraphicsLayer(graphicsLayer)
    }

    override fun onForgotten() {
        graphicsContext.releaseGraphicsLayer(graphicsLayer)
    }

    /**
     * The layer already exists from construction.
     */
    override fun onRemembered() { /* no-op */
    }
}
