/*
 * Computes the matrix that maps a view's local coordinates into its window's coordinates, written
 * into a float array in Compose matrix layout. It starts from the view's transform to global space
 * and walks up the parents to the topmost View. It then translates by the difference between that
 * view's window and screen positions. The matrix and location buffer are reused across calls, so
 * concurrent calls on one instance would overwrite each other.
 */
package unnamed

import android.graphics.Matrix
import android.view.View
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.graphics.Matrix as ComposeMatrix

class ViewWindowMatrixProvider : WindowMatrixProvider {
    private val matrix = Matrix()
    private val locationBuffer = IntArray(2)

    override fun computeWindowMatrix(view: View, outMatrix: FloatArray) {
        matrix.reset()
        view.transformMatrixToGlobal(matrix)
        
        var windowContainer = view
        var parent = windowContainer.getParent()
        // The loop climbs while the parent is a View and stops at the topmost View, whose parent
        // is not a View.
        while (parent is View) {
            windowContainer = parent
            parent = windowContainer.getParent()
        }

        // Shifts the global transform by the offset between screen and window coordinates
        locationBuffer.also { loc ->
            windowContainer.getLocationOnScreen(loc)
            val screenX = loc[0]
            val screenY = loc[1]
            
            windowContainer.getLocationInWindow(loc)
            // For example, a root at screen (0, 80) and window (0, 0) gives a shift of (0, -80),
            // turning screen positions into window positions.
            matrix.postTranslate(
                (loc[0] - screenX).toFloat(),
                (loc[1] - screenY).toFloat()
            )
        }
        
        ComposeMatrix(outMatrix).setFrom(matrix)
    }
}
