/*
 * Adjusts a text selection while one handle is dragged. Only the dragged end moves to its updated
 * boundary; the other end is kept from the previous selection, and the crossed state is recomputed
 * from the result.
 */
package unnamed

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.Selection.AnchorInfo
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.foundation.text.selection.ensureAtLeastOneChar
import androidx.compose.foundation.text.selection.updateSelectionBoundary

class CrossAwareSelectionAdjustment : SelectionAdjustment {
    override fun adjust(
        selectionLayout: SelectionLayout
    ): Selection {
        // With no previous selection there is no fixed end to keep, so the layout is handed to
        // SelectionAdjustment.d as it is.
        val previousSelection = selectionLayout.previousSelection
            ?: return SelectionAdjustment.d.adjust(selectionLayout)

        val start: AnchorInfo;
        val otherAnchor: AnchorInfo;
        val end: AnchorInfo;
        val otherAnchor2: AnchorInfo

        // Here start holds the dragged anchor's old value and otherAnchor its updated one. For the
        // start handle otherAnchor becomes the new start, and for the end handle it becomes the
        // new end, while the other end comes from the previous selection.
        if (selectionLayout.isStartHandle) {
            start = previousSelection.start
            otherAnchor = selectionLayout.updateSelectionBoundary(selectionLayout.startInfo, start)
            otherAnchor2 = otherAnchor
            end = previousSelection.end
        } else {
            start = previousSelection.end
            otherAnchor = selectionLayout.updateSelectionBoundary(selectionLayout.endInfo, start)
            otherAnchor2 = previousSelection.start
            end = otherAnchor
        }


        // If the dragged anchor did not move, the previous selection object is returned unchanged.
        return if (otherAnchor == start) {
            previousSelection
        } else {
            // The result counts as crossed when the layout reports CROSSED, or when it is
            // COLLAPSED and the start offset lies after the end, for example start 8 and end 5.
            val handlesCrossed = selectionLayout.crossStatus ==
                    CrossStatus.CROSSED ||
                    (selectionLayout.crossStatus == CrossStatus.COLLAPSED && otherAnchor2.offset > end.offset)
            Selection(
                start = otherAnchor2,
                end = end,
                handlesCrossed = handlesCrossed
            ).ensureAtLeastOneChar(selectionLayout)
        }

    }
}
