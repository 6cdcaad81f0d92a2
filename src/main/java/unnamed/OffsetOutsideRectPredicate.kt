package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntRect

// True when the offset is present and lies outside the rectangle.
object OffsetOutsideRectPredicate : (Offset?, IntRect) -> Boolean {
    override fun invoke(child: Offset?, box: IntRect): Boolean {
        val offset = child ?: return false
        // Comparisons are strict, so a point exactly on an edge counts as inside.
        return offset.x < box.left ||
            offset.x > box.right ||
            offset.y < box.top ||
            offset.y > box.bottom
    }
}
