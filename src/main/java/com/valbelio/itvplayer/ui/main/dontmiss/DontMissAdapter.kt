/*
 * RecyclerView adapter that shows the list described by a DontMissSectionManager, which gives the
 * item count and, for each position, a section with an item type and an optional programme. The
 * item type's ordinal serves as the view type, so each position gets a hero or a programme view. A
 * click on either view passes the bound programme to ProgrammeItemListener.
 */
package com.valbelio.itvplayer.ui.main.dontmiss

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.main.dontmiss.sections.DontMissItemType
import com.valbelio.itvplayer.ui.main.dontmiss.views.DontMissHeroView
import com.valbelio.itvplayer.ui.main.dontmiss.views.DontMissProgrammeView

class DontMissAdapter(
        private val dontMissSectionManager: DontMissSectionManager,
        private val timeFormat: TimeFormat,
        private val imageLoader: ImageLoader,
        val listener: ProgrammeItemListener
) : RecyclerView.Adapter<DontMissAdapter.BaseViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeOrdinal: Int): BaseViewHolder {
        // Decodes the ordinal produced by getItemViewType; values() is indexed by it, so an
        // ordinal outside the enum would throw.
        val type = DontMissItemType.values()[viewTypeOrdinal]
        return when (type) {
            DontMissItemType.HERO -> HeroViewHolder(DontMissHeroView(viewGroup.context))
            DontMissItemType.PROGRAMME -> ProgrammeViewHolder(DontMissProgrammeView(viewGroup.context))
        }
    }

    /**
     * The holder looks its section up again by position instead of receiving it here.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) = viewHolder.bind(position)

    override fun getItemCount() = dontMissSectionManager.getItemCount()

    /**
     * Returns the section's item type as its enum ordinal for onCreateViewHolder to decode.
     */
    override fun getItemViewType(position: Int) = dontMissSectionManager.getSection(position).itemType.ordinal

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int)
    }

    inner class HeroViewHolder(val view: DontMissHeroView) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            val section = dontMissSectionManager.getSection(position)
            // When the section has no programme, binding and the click listener are both skipped,
            // and the view keeps what it showed before.
            section.programme?.let { programme ->
                view.bindData(programme, timeFormat, imageLoader)
                // The click lambda captures this programme, so after rebinding a recycled view
                // reports its newest programme.
                view.setOnClickListener { listener.onProgrammeClicked(programme) }
            }
        }
    }

    inner class ProgrammeViewHolder(val view: DontMissProgrammeView) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            val section = dontMissSectionManager.getSection(position)
            section.programme?.let { programme ->
                view.bindData(programme, timeFormat, imageLoader)
                view.setOnClickListener { listener.onProgrammeClicked(programme) }
            }
        }
    }

    interface ProgrammeItemListener {
        fun onProgrammeClicked(programme: Programme)
    }

}
