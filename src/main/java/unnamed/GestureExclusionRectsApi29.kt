/*
 * Excludes the view's whole area, from (0, 0) to width by height, from system gestures, replacing
 * any earlier list.
 */
package unnamed

import android.graphics.Rect
import android.view.View

class GestureExclusionRectsApi29 : GestureExclusionRectsBase() {
    override fun setGestureExclusionRects(view: View, width: Int, height: Int) {
        view.systemGestureExclusionRects = mutableListOf(Rect(0, 0, width, height))
    }
}
