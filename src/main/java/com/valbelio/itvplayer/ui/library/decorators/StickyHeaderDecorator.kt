package com.valbelio.itvplayer.ui.library.decorators

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.ui.library.extensions.iterator
import com.valbelio.itvplayer.ui.library.sections.SectionManager

/**
 * Draws section headers that stick to the top of the RecyclerView.
 */
class StickyHeaderDecorator(private val sectionManager: SectionManager) :
    RecyclerView.ItemDecoration() {

    /**
     * One cached snapshot per section index, drawn over the list in place of the header's live
     * view.
     */
    private inner class DrawableHeader(val index: Int, var bitmap: Bitmap) {
        var positionY: Float = 0f
        var visible: Boolean = false
    }

    private val drawableHeaders = mutableListOf<DrawableHeader>()

    /**
     * Never reassigned, so headers stick at the top edge, y = 0.
     */
    private var stickyHeaderPositionY = 0f

    private fun createBitmap(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        // Re-measures and lays out at the current size so the drawing cache holds an up-to-date
        // render.
        forceLayoutUpdate(view)
        view.buildDrawingCache(true)
        return view.drawingCache?.let { drawingCache -> Bitmap.createBitmap(drawingCache) }
            ?: /* Fallback solution - Case where it has no DrawingCache */
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    private fun createDrawableHeader(view: View, index: Int): DrawableHeader {
        val bitmap = createBitmap(view)
        return DrawableHeader(index, bitmap).also { drawableHeader ->
            drawableHeaders.add(drawableHeader)

            // Keeps the headers ordered by index
            if (drawableHeaders.size > 1) {
                // Index order lets drawHeaders pair each header with the one of the next section.
                drawableHeaders.sortWith(Comparator { lhs, rhs -> lhs.index.compareTo(rhs.index) })
            }
        }
    }

    private fun drawHeaders(c: Canvas) {
        if (drawableHeaders.isEmpty()) return
        var drawableHeader = drawableHeaders[0]
        for (i in 1 until drawableHeaders.size) {
            val nextHeader = drawableHeaders[i]
            val diff = nextHeader.positionY - drawableHeader.positionY
            // Checks if there is a need to translate its Y position
            if (diff in 1.0f..drawableHeader.bitmap.height.toFloat()) {
                drawableHeader.positionY = nextHeader.positionY - drawableHeader.bitmap.height
            }
            drawSingleHeader(c, drawableHeader)
            drawableHeader = nextHeader
        }

        // We need to draw the last element
        drawSingleHeader(c, drawableHeader)
    }

    private fun drawSingleHeader(c: Canvas, drawableHeader: DrawableHeader) {
        // The flag is cleared after each draw, so a header appears only in frames where
        // getDrawableHeaders marked it again.
        if (!drawableHeader.visible) return
        c.save()
        c.translate(0f, drawableHeader.positionY)
        c.drawBitmap(drawableHeader.bitmap, 0f, 0f, null)
        c.restore()
        drawableHeader.visible = false
    }

    /* Does a complete View layout, in order to force draw the Bitmap */
    private fun forceLayoutUpdate(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.measuredHeight, View.MeasureSpec.EXACTLY)
        )
        view.layout(view.left, view.top, view.right, view.bottom)
    }

    private fun getDrawableHeaders(parent: RecyclerView) {
        var previousHeaderIndex = -1
        parent.iterator().forEach { v ->
            val position = parent.getChildAdapterPosition(v)
            val headerIndex = sectionManager.getHeaderIndexAtPosition(position)
            // -1 means the position has no section. Later children of the same section are
            // skipped, so the first visible child of a section positions its header.
            if (headerIndex == -1 || previousHeaderIndex == headerIndex) return@forEach
            val drawableHeader =
                drawableHeaders.firstOrNull { it.index == headerIndex } ?:
                    /* Check if it can be a Header. If it isn't, can't create a DrawableHeader */
                    if (!sectionManager.isHeader(position)) {
                        return@forEach
                    } else {
                        createDrawableHeader(v, headerIndex)
                    }

            /* Initialization and update of the Sticky Header */
            drawableHeader.positionY = Math.max(stickyHeaderPositionY, v.y)
            // Shown while the section's first visible child is at or above the sticky line; below
            // it, the live view is seen instead.
            drawableHeader.visible = drawableHeader.positionY == stickyHeaderPositionY

            /* Updates the Bitmap */
            if (drawableHeader.visible) {
                // Takes a new snapshot only when the live cache differs from the stored bitmap.
                v.drawingCache?.let { bitmap -> if (!bitmap.sameAs(drawableHeader.bitmap)) drawableHeader.bitmap = createBitmap(v) }
            }
            previousHeaderIndex = headerIndex
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent)
        // Nothing is drawn while item animations run, as child positions are changing.
        if (parent.itemAnimator?.isRunning == true) return
        getDrawableHeaders(parent)
        drawHeaders(c)
    }

    /*
     * Clears the cached headers, e.g. when the adapter data or the RecyclerView structure has changed.
     */
    fun reset() {
        // Needed whenever sections change; otherwise old bitmaps keyed by old indexes keep being
        // drawn.
        drawableHeaders.clear()
    }
}
