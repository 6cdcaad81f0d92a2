/*
 * Locks a hardware-accelerated canvas on the given surface for drawing.
 */
package unnamed

import android.graphics.Canvas
import android.view.Surface

object SurfaceCanvasLocker {
    fun lockCanvas(surface: Surface): Canvas {
        return surface.lockHardwareCanvas()
    }
}
