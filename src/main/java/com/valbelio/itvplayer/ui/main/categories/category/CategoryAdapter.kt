/*
 * Binds a flat list of category sections to a RecyclerView, choosing a header or programme view
 * for each position. getItemViewType turns each section's item type into its enum ordinal, and
 * onCreateViewHolder maps that ordinal back to build the matching view. Counts and lookups all go
 * to the shared section manager, which must be repopulated before the list is refreshed. Programme
 * clicks are forwarded to the listener.
 */
package com.valbelio.itvplayer.ui.main.categories.category

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.main.categories.category.sections.CategoryHeader
import com.valbelio.itvplayer.ui.main.categories.category.sections.CategoryItemType
import com.valbelio.itvplayer.ui.main.categories.category.views.CategoryHeaderView
import com.valbelio.itvplayer.ui.main.categories.category.views.CategoryProgrammeView

class CategoryAdapter(
        private val categorySectionManager: CategorySectionManager,
        private val imageLoader: ImageLoader,
        private val timeFormat: TimeFormat,
        private val deviceSizeProvider: DeviceSizeProvider,
        private val listener: ProgrammeItemListener)
    : RecyclerView.Adapter<CategoryAdapter.BaseViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeOrdinal: Int): BaseViewHolder {
        // values()[ordinal] reverses getItemViewType. An ordinal outside the enum throws
        // ArrayIndexOutOfBoundsException.
        val viewType = CategoryItemType.values()[viewTypeOrdinal]
        // The when is used as an expression over the enum, so adding an item type without a branch
        // fails to compile.
        return when(viewType) {
            CategoryItemType.HEADER ->
                HeaderViewHolder(CategoryHeaderView(viewGroup.context))
            CategoryItemType.PROGRAMME ->
                ProgrammeViewHolder(CategoryProgrammeView(viewGroup.context))
        }
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.bind(position)
    }

    override fun getItemViewType(position: Int): Int {
        return categorySectionManager.getSection(position).itemType.ordinal
    }

    override fun getItemCount(): Int {
        return categorySectionManager.itemCount
    }

    /**
     * Inner, so holders can read the adapter's section manager, image loader and listener
     * directly.
     */
    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int)
    }

    inner class HeaderViewHolder(val view: CategoryHeaderView) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            // The cast throws ClassCastException unless getItemViewType reported HEADER for this
            // same position.
            val section = categorySectionManager.getSection(position) as CategoryHeader
            view.bindData(section.title)
        }
    }

    inner class ProgrammeViewHolder(val view: CategoryProgrammeView) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            // A section with a null programme is skipped without binding anything.
            val programme = categorySectionManager.getSection(position).programme ?: return
            view.bindData(programme, imageLoader, timeFormat, deviceSizeProvider)
            // The lambda captures this programme, so a recycled view's click reports the item it
            // was last bound to.
            view.setOnClickListener { listener.onProgrammeClicked(programme) }
        }
    }

    interface ProgrammeItemListener {
        fun onProgrammeClicked(programme: Programme)
    }
}
