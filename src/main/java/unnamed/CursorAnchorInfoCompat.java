/*
 * Static helper that adds one visible line's bounds (left, top, right, bottom) to a
 * CursorAnchorInfo builder.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoCompat {
    public static void addLineBounds(
            CursorAnchorInfo.Builder builder,
            float left,
            float top,
            float right,
            float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
