/*
 * Renders a mixed list of header rows and programme rows, each read by position from a
 * CategorySectionManager. getItemViewType hands RecyclerView the section's CategoryItemType
 * ordinal, and onCreateViewHolder maps that number back to choose a header or programme holder.
 * The holders are inner classes, so bind can look the section up again by position and reach the
 * image loader, time format and click listener.
 */
package com.valbelio.itvplayer.ui.main.categories.audiodescribed

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.main.categories.audiodescribed.views.AudioDescribedHeaderView
import com.valbelio.itvplayer.ui.main.categories.audiodescribed.views.AudioDescribedProgrammeView
import com.valbelio.itvplayer.ui.main.categories.category.CategorySectionManager
import com.valbelio.itvplayer.ui.main.categories.category.sections.CategoryHeader
import com.valbelio.itvplayer.ui.main.categories.category.sections.CategoryItemType

/**
 * Adapter listing audio described headers and programmes
 */
internal class AudioDescribedAdapter(
    private val categorySectionManager: CategorySectionManager,
    private val imageLoader: ImageLoader,
    private val timeFormat: TimeFormat,
    private val listener: ProgrammeItemListener
) : RecyclerView.Adapter<AudioDescribedAdapter.BaseViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeOrdinal: Int): BaseViewHolder {

        // The number is the ordinal that getItemViewType produced, so indexing values() recovers
        // the same enum constant.
        val viewType: CategoryItemType = CategoryItemType.values()[viewTypeOrdinal]

        // This when is used as an expression, so it must cover every CategoryItemType. A new enum
        // value will not compile until it gets a holder here.
        return when (viewType) {
            CategoryItemType.HEADER -> HeaderViewHolder(
                AudioDescribedHeaderView(viewGroup.context)
            )
            CategoryItemType.PROGRAMME -> ProgrammeViewHolder(
                AudioDescribedProgrammeView(viewGroup.context)
            )
        }
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        // Each holder reads its own section by position, so the adapter does no casting here.
        viewHolder.bind(position)
    }

    override fun getItemCount(): Int {
        // This count includes header and programme sections together, matching the positions that
        // getSection accepts.
        return categorySectionManager.itemCount
    }

    /**
     * Return the ordinal of the item type, using [CategoryItemType] as our values
     */
    override fun getItemViewType(position: Int): Int {
        return categorySectionManager.getSection(position).itemType.ordinal
    }

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(position: Int)
    }

    /**
     * ViewHolder for a category header item
     */
    inner class HeaderViewHolder(val view: AudioDescribedHeaderView) : BaseViewHolder(view) {

        override fun bind(position: Int) {
            // The cast holds because this holder is only created for positions whose itemType is
            // HEADER.
            val section = categorySectionManager.getSection(position) as CategoryHeader
            view.bindData(section.title)
        }
    }

    /**
     * ViewHolder for a programme item
     */
    inner class ProgrammeViewHolder(val view: AudioDescribedProgrammeView) : BaseViewHolder(view) {

        override fun bind(position: Int) {
            val programme = categorySectionManager.getSection(position).programme
            // A section without a programme leaves the view as it was.
            programme?.let {
                view.bindData(programme, imageLoader, timeFormat)
                // The listener is set again on every bind, so a recycled view reports the
                // programme it currently shows.
                view.setOnClickListener { listener.onProgrammeClicked(programme) }
            }
        }
    }

    /**
     * Listener class for events on a Programme item.
     */
    interface ProgrammeItemListener {
        /**
         * Receives the programme whose row was tapped.
         */
        fun onProgrammeClicked(programme: Programme)
    }
}
