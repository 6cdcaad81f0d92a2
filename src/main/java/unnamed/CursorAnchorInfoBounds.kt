/*
 * Extension that fills a CursorAnchorInfo builder's editor-bounds info, using one Compose rect,
 * converted to RectF, as both the editor and handwriting bounds.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRectF

internal fun CursorAnchorInfo.Builder.applyEditorBounds(rect: Rect): CursorAnchorInfo.Builder {
    return setEditorBoundsInfo(
        CursorAnchorInfoBuilderFactory
            .newEditorBoundsInfoBuilder()
            .setEditorBounds(rect.toAndroidRectF())
            .setHandwritingBounds(rect.toAndroidRectF())
            .build()
    )
}
