/*
 * Draws a floating tag over the list item whose adapter position equals the section manager's
 * current section index, but only when that section is a production item. The tag view is inflated
 * once, on the first draw that finds a match, and its X and Y offsets are computed then and kept
 * in fields. Each later onDrawOver pass only finds the matching child and paints the cached view
 * onto the canvas, shifted to sit near the bottom of that child's image layout.
 */
package com.valbelio.itvplayer.ui.main.episodepage.decorators

import android.graphics.Canvas
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.fixLayoutSize
import com.valbelio.itvplayer.ui.library.extensions.iterator
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeItemType
import com.valbelio.itvplayer.ui.main.episodepage.sections.EpisodeSectionManager

/**
 * This item decorator will draw a <b>Now Watching</b> view on the
 * episode that is currently being viewed.
 *
 */
class NowWatchingDecorator(
    private val episodeSectionManager: EpisodeSectionManager,
) : RecyclerView.ItemDecoration() {

    /**
     * Stays null until the first matching draw inflates it and is reused afterwards, so
     * drawNowWatchingTag does nothing before then.
     */
    private var nowWatchingView: View? = null
    /**
     * Tag height plus the bottom margin, so the tag's bottom edge ends that margin above the
     * bottom of the image layout.
     */
    private var offsetY = 0f
    /**
     * Left padding of the banner text, subtracted from the draw X; it is 0 when the banner view is
     * not found.
     */
    private var offsetX = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val sectionIndex = episodeSectionManager.sectionIndex
        val section = episodeSectionManager.getSection(sectionIndex) ?: return

        // Only draw the tag on a production view item
        if (section.itemType != EpisodeItemType.PRODUCTION) return

        // Loop over the views in the RecyclerView until we find the Episode that is currently open
        // and then draw a Now Watching tag on it.
        for (child in parent) {
            val adapterPosition = parent.getChildAdapterPosition(child)
            // Children whose position differs are skipped, and the loop stops at the first match,
            // so at most one tag is drawn per pass.
            if (adapterPosition == sectionIndex) {
                if (nowWatchingView == null) {
                    inflateNowWatching(parent)
                }
                drawNowWatchingTag(c, child)
                break
            }
        }
    }

    private fun inflateNowWatching(parent: RecyclerView) {
        val inflater = LayoutInflater.from(parent.context)

        nowWatchingView = inflater.inflate(R.layout.episode_now_watching_tag, parent, false)
        nowWatchingView?.let { view ->
            view.fixLayoutSize(parent as ViewGroup)
            val textView = view.findViewById<TextView>(R.id.now_watching_banner)
            offsetX = textView?.paddingLeft ?: 0

            // The height is read after fixLayoutSize has been applied to the view.
            offsetY = view.height.toFloat() + parent.context.resources.getDimension(R.dimen.episode_now_watching_margin_bottom)
        }
    }

    private fun drawNowWatchingTag(c: Canvas, view: View) {
        nowWatchingView?.let { nowWatchingView ->

            val titleImageLayout = view.findViewById<FrameLayout>(R.id.image_layout)

            // For example, view.x 100, paddingLeft 16 and offsetX 8 give 108; view.y 200, image
            // height 180 and offsetY 40 give 340.
            val drawX = view.x + view.paddingLeft - offsetX
            val drawY = view.y + titleImageLayout.height - offsetY

            // save and restore keep the translation from affecting anything drawn on the canvas
            // later.
            c.save()
            c.translate(drawX, drawY)

            nowWatchingView.draw(c)
            c.restore()
        }
    }
}
