/*
 * Remembers a single horizontal cursor position from a TextLayout. The key mixes the offset,
 * primary versus secondary, and whether the offset sits at its line's start or end. With
 * updateCache false, a position is computed without replacing the stored one.
 */
package unnamed

import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.text.android.getLineForOffset

internal class CursorPositionCache(val textLayout: TextLayout) {
    /**
     * A value of -1 matches no key from a non-negative offset, so the first such call computes.
     */
    var cachedKey = -1
    var cachedPosition = 0f
    fun getHorizontalPosition(
        usePrimaryDirection: Boolean,
        updateCache: Boolean,
        isPrimary: Boolean,
        offset: Int,
    ): Float {
        // Line boundaries only matter when the offset is resolved upstream
        val staleCache = if (usePrimaryDirection) {
            val lineIndex = textLayout.layout.getLineForOffset(offset, usePrimaryDirection)
            val lineStart = textLayout.getLineStart(lineIndex)
            val lineEnd = textLayout.getLineEnd(lineIndex)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }
        // Each offset gets four key slots. For example, offset 5, primary and not at an edge gives
        // 5*4+1 = 21.
        val key =
            offset * 4 + if (isPrimary) if (staleCache) 0 else 1 else if (staleCache) 2 else 3
        if (cachedKey == key) return cachedPosition
        val newPosition =
            if (isPrimary) textLayout.getPrimaryHorizontal(offset, usePrimaryDirection) else
                textLayout.getSecondaryHorizontal(offset, usePrimaryDirection)
        if (updateCache) {
            cachedKey = key
            cachedPosition = newPosition
        }
        return newPosition
    }
}
