/*
 * Builds an Offset from the raw screen X and Y of one pointer in a motion event.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset

object PointerOffsetHelper {
    fun rawOffset(event: MotionEvent, pointerIndex: Int): Offset {
        return Offset(event.getRawX(pointerIndex), event.getRawY(pointerIndex))
    }
}
