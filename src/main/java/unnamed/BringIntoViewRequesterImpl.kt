/*
 * Forwards a bring-into-view request to every node held in a public vector, asking each in turn to
 * scroll the given rectangle into view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequesterNode
import androidx.compose.foundation.relocation.scrollIntoView
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect

class BringIntoViewRequesterImpl : BringIntoViewRequester {

    /**
     * Starts as a 16-slot array with size 0; callers add and remove nodes directly, and slots at
     * or past size are null.
     */
    val requesters = MutableVector<BringIntoViewRequesterNode>(arrayOfNulls<BringIntoViewRequesterNode>(16), 0)

    override suspend fun bringIntoView(localRect: Rect?): Unit {
        val size = requesters.size
        // With no nodes the call returns at once without touching any node.
        if (size <= 0) return
        // The array is read once; nodes added while scrolling are not visited.
        val content = requesters.content

        // Nodes are handled in order from index 0, each call finishing before the next; the cast
        // drops the nullability of slots below size.
        for (i in 0 until size) {
            (content[i] as BringIntoViewRequesterNode).scrollIntoView(localRect)
        }
    }
}
