/*
 * Adds the bounds of every text line that overlaps a rectangle to a CursorAnchorInfo builder and
 * returns the same builder so calls can chain.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult

fun CursorAnchorInfo.Builder.addVisibleLineBounds(
    layoutResult: TextLayoutResult,
    rect: Rect
): CursorAnchorInfo.Builder {
    // An empty rectangle adds no line bounds.
    if (rect.isEmpty) {
        return this
    }
    val firstRow = layoutResult.getLineForVerticalPosition(rect.top)
    val lastRow = layoutResult.getLineForVerticalPosition(rect.bottom)

    for (i in firstRow..lastRow) {
        addLineBounds(
            layoutResult.getLineLeft(i),
            layoutResult.getLineTop(i),
            layoutResult.getLineRight(i),
            layoutResult.getLineBottom(i)
        )
    }

    return this
}
