/*
 * Reads the scaled handwriting gesture line margin and slop from a ViewConfiguration, returning
 * each pixel value as Float.
 */
package unnamed

import android.view.ViewConfiguration

object HandwritingViewConfigurationHelper {
    fun getHandwritingGestureLineMargin(viewConfiguration: ViewConfiguration): Float {
        return viewConfiguration.scaledHandwritingGestureLineMargin.toFloat()
    }

    fun getHandwritingSlop(viewConfiguration: ViewConfiguration): Float {
        return viewConfiguration.scaledHandwritingSlop.toFloat()
    }
}
