/*
 * Feeds an episode page RecyclerView from the presenter's section manager. Each position's section
 * supplies an item type, and that type's ordinal is the view type, which picks one of six view
 * holders. Every holder looks its section up again by position when bound. Clicking a production
 * row moves the selection highlight, passes the new position to the presenter, and refreshes the
 * hero top and hero details rows so they show the newly selected production. The only state the
 * adapter keeps is the highlighted production view, which is set both on click and when the
 * selected position is bound.
 */
package com.valbelio.itvplayer.ui.main.episodepage

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeDetailsView
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeDividerView
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeHeaderView
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeHeroHeaderView
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeHeroView
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeItemType
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeItemType.*
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeProductionView
import com.valbelio.itvplayer.ui.main.episodepage.sections.EpisodeSectionHeader
import com.valbelio.itvplayer.ui.main.episodepage.sections.EpisodeSectionManager
import com.valbelio.itvplayer.utils.time.TimeUtils

class EpisodeAdapter(
        private val recyclerView: RecyclerView,
        private val presenter: EpisodePagePresenter,
        private val imageLoader: ImageLoader,
        private val timeUtils: TimeUtils,
        private val timeFormat: TimeFormat,
        private val navigator: Navigator) : RecyclerView.Adapter<EpisodeAdapter.BaseViewHolder>() {

    /**
     * Production view last drawn as selected, kept so the next click can unmark it; null until a
     * selected row is bound or clicked.
     */
    private var selectedEpisodeView: EpisodeProductionView? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeOrdinal: Int): BaseViewHolder {
        // The view type is an EpisodeItemType ordinal from getItemViewType, so indexing values()
        // maps it back. The when is used as an expression with no else, so it must list every enum
        // value.
        return when (EpisodeItemType.values()[viewTypeOrdinal]) {
            HERO_TOP -> {
                val view = EpisodeHeroView(viewGroup.context)
                HeroViewHolder(view)
            }
            HERO_HEADER -> {
                val view = EpisodeHeroHeaderView(viewGroup.context)
                HeroHeaderViewHolder(view)
            }
            HERO_DETAILS -> {
                val view = EpisodeDetailsView(viewGroup.context)
                DetailsViewHolder(view)
            }
            HEADER -> {
                val view = EpisodeHeaderView(viewGroup.context)
                HeaderViewHolder(view)
            }
            PRODUCTION -> {
                val view = EpisodeProductionView(viewGroup.context)
                ProductionViewHolder(view)
            }
            DIVIDER -> {
                val view = EpisodeDividerView(viewGroup.context)
                DividerViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.bind(position)
    }

    /**
     * The old view is unmarked before the presenter records the new position, and the hero rows
     * are notified last, so they rebind against the new selection.
     */
    fun onDataItemClicked(view: EpisodeProductionView, position: Int) {
        selectedEpisodeView?.select(false)
        presenter.onSelectedEpisodeChanged(position)
        view.select(true)
        selectedEpisodeView = view
        notifyHeroChanged()
    }

    /**
     * A hero row is refreshed only if the section at its stored index really has that type, so an
     * index pointing at some other row is not redrawn. Callers here ignore the returned manager.
     */
    private fun notifyHeroChanged(): EpisodeSectionManager {
        val episodeSectionManager = presenter.episodeSectionManager
        if (episodeSectionManager.getSection(episodeSectionManager.heroTopIndex)?.itemType ==
                HERO_TOP) {
            notifyItemChanged(episodeSectionManager.heroTopIndex)
        }
        if (episodeSectionManager.getSection(episodeSectionManager.heroDetailsIndex)?.itemType ==
                HERO_DETAILS) {
            notifyItemChanged(episodeSectionManager.heroDetailsIndex)
        }
        return episodeSectionManager
    }

    /**
     * The count always comes from the section manager, so it stays in step with whatever reset()
     * or the presenter has changed.
     */
    override fun getItemCount() = presenter.episodeSectionManager.itemCount

    /**
     * The !! throws for a position with no section. The ordinal is decoded again in
     * onCreateViewHolder and in EpisodeLayoutManager.
     */
    override fun getItemViewType(position: Int) =
            presenter.episodeSectionManager.getSection(position)!!.itemType.ordinal

    /**
     * Every row is redrawn because, after the manager resets, any position may hold a different
     * section.
     */
    fun reset() {
        presenter.episodeSectionManager.reset()
        notifyDataSetChanged()
    }

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int)
    }

    inner class HeroViewHolder(private val view: EpisodeHeroView) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            // A section without a production binds nothing. A tap on the image asks the presenter
            // to play.
            presenter.episodeSectionManager.getSection(position)?.production?.let {
                view.bindData(recyclerView, it, imageLoader, timeUtils, timeFormat, navigator)
                view.setImageOnClickListener(View.OnClickListener {
                    presenter.onPlayButtonClick()
                })
            }
        }
    }

    inner class HeroHeaderViewHolder(private val view: EpisodeHeroHeaderView) :
            BaseViewHolder(view) {
        override fun bind(position: Int) {
            presenter.episodeSectionManager.getSection(position)?.let { section ->
                val header = section as EpisodeSectionHeader
                view.bindData(header.title, header.logoUrl, imageLoader)
            }
        }
    }

    inner class DetailsViewHolder(private val view: EpisodeDetailsView) :
            BaseViewHolder(view) {
        override fun bind(position: Int) {
            presenter.episodeSectionManager.getSection(position)?.production?.let {
                view.bindData(it, timeUtils, timeFormat)
            }
        }
    }

    inner class HeaderViewHolder(private val view: EpisodeHeaderView) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            presenter.episodeSectionManager.getSection(position)?.let {
                // The same cast assumption holds for HEADER sections.
                val header = it as EpisodeSectionHeader
                view.bindData(header.title, header.isBoxSet)
            }
        }
    }

    inner class ProductionViewHolder(val view: EpisodeProductionView) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            presenter.episodeSectionManager.getSection(position)?.let { section ->
                if (section.production != null) {
                    // A freshly bound view at the selected position is taken as the selected view,
                    // so a later click can still unmark it.
                    if (position == presenter.episodeSectionManager.sectionIndex) {
                        selectedEpisodeView = view
                    }
                    view.bindData(section, (position == presenter.episodeSectionManager.sectionIndex),
                            imageLoader, timeFormat)
                    view.setOnClickListener(View.OnClickListener {
                        // The listener captures the position passed to this bind, not one read
                        // when the click happens.
                        onDataItemClicked(view, position)
                    })
                }
            }
        }
    }

    /**
     * Dividers carry no data, so binding has nothing to fill in.
     */
    inner class DividerViewHolder(view: EpisodeDividerView) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            // do nothing
        }
    }
}
