/*
 * Canvas extension that calls enableZ or disableZ according to the flag.
 */
package unnamed

import android.graphics.Canvas

object CanvasZHelper {
    fun Canvas.setZEnabled(enabled: Boolean) {
        if (enabled) {
            enableZ()
        } else {
            disableZ()
        }
    }
}
