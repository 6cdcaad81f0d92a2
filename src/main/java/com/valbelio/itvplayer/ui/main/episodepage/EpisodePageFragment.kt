/*
 * Shows an episode page as a grid of items in a RecyclerView under a toolbar, taking its data and
 * state from the injected presenter. injectDependencies must run before onCreateView, because
 * building the view reads presenter fields and passes the injected helpers to the adapter. The
 * presenter then calls back through the EpisodePageView methods: onEpisodesLoaded rebinds the
 * whole list, onSelectedEpisodeChanged rebinds the hero header and scrolls up, reset returns to
 * the top, and the load methods drive the loadRetry view. binding and stickyHeaderDecorator are
 * set in onCreateView, so those callbacks only work after it has run.
 */
package com.valbelio.itvplayer.ui.main.episodepage

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherFragment
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.databinding.EpisodePageFragmentBinding
import com.valbelio.itvplayer.ui.di.main.episodepage.EpisodePageModule
import com.valbelio.itvplayer.ui.library.decorators.GridItemMarginDecorator
import com.valbelio.itvplayer.ui.library.decorators.StickyHeaderDecorator
import com.valbelio.itvplayer.ui.library.extensions.getIntDimension
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.episodepage.decorators.NowWatchingDecorator
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeItemType
import com.valbelio.itvplayer.utils.time.TimeUtils

import dagger.ObjectGraph

import javax.inject.Inject

class EpisodePageFragment : MotherFragment(), EpisodePageView {

    @Inject lateinit var presenter: EpisodePagePresenter
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var timeUtils: TimeUtils
    @Inject lateinit var timeFormat: TimeFormat
    @Inject lateinit var mainScreenNavigator: MainScreenNavigator

    private lateinit var binding: EpisodePageFragmentBinding
    private lateinit var stickyHeaderDecorator: StickyHeaderDecorator

    override fun injectDependencies(activityObjectGraph: ObjectGraph): LifecycleReceiver {
        activityObjectGraph.plus(EpisodePageModule(this)).inject(this)
        return presenter as LifecycleReceiver
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.episode_page_fragment, container, false)
        prepareToolbar()
        initRecyclerView()
        return binding.root
    }

    private fun prepareToolbar(): Toolbar {
        val toolbar = binding.toolbar
        toolbar.inflateMenu(R.menu.episode_page_toolbar_menu)
        // The menu is inflated first so that the item with this id exists when the presenter gets
        // the menu.
        presenter.addMediaRouteButton(toolbar.menu, R.id.media_route_menu_item)
        toolbar.setNavigationOnClickListener {
            mainScreenNavigator.notifyToCloseEpisodePage()
        }
        return toolbar
    }

    private fun initRecyclerView() {

        val recyclerView = binding.recyclerView

        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        //adapter
        val adapter = EpisodeAdapter(recyclerView, presenter, imageLoader,
                timeUtils, timeFormat, mainScreenNavigator)
        recyclerView.adapter = adapter

        //layout manager
        val spanCount = if (presenter.isOnTablet10) 3 else 2
        // spanCount is 3 when isOnTablet10 is set and 2 otherwise. The same value goes to the
        // margin decorator below, so the column count and the margins agree.
        recyclerView.layoutManager = EpisodeLayoutManager(recyclerView.context, spanCount, adapter)

        //item decorations
        val separatorWidth = recyclerView.context.getIntDimension(R.dimen.episode_screen_grid_separator_width)
        val pageMargin = recyclerView.context.getIntDimension(R.dimen.common_page_margin)
        // PRODUCTION's ordinal is passed as an int item type, and the vertical margin argument is
        // 0.
        recyclerView.addItemDecoration(GridItemMarginDecorator(spanCount, separatorWidth, 0, pageMargin, EpisodeItemType.PRODUCTION.ordinal))

        //item decorations
        val episodeSectionManager = presenter.episodeSectionManager
        // RecyclerView draws decorations in the order they are added, so the sticky header added
        // next draws over the now-watching decoration.
        recyclerView.addItemDecoration(NowWatchingDecorator(episodeSectionManager))
        // Kept in a field because onSelectedEpisodeChanged and reset must call reset() on it.
        stickyHeaderDecorator = StickyHeaderDecorator(presenter.episodeSectionManager)
        recyclerView.addItemDecoration(stickyHeaderDecorator)

        recyclerView.itemAnimator = null // Means no animations on adding/removing items
    }

    override fun onEpisodesLoaded() {

        val recyclerView = binding.recyclerView

        recyclerView.adapter.notifyDataSetChanged() // refresh adapter
        // Moves the loadRetry view to its success state once the rows are rebound.
        loadSuccess()
    }

    override fun onSelectedEpisodeChanged() {
        val recyclerView = binding.recyclerView
        // Only the hero header row is rebound, not the whole list. The smooth scroll then brings
        // position 0 into view.
        stickyHeaderDecorator.reset()
        recyclerView.adapter.notifyItemChanged(presenter.episodeSectionManager.heroHeaderIndex)
        recyclerView.smoothScrollToPosition(0)
    }

    override fun reset() {
        // Jumps to the top without animation before rebinding every row, so the sticky header is
        // reset against the top of the list.
        binding.recyclerView.scrollToPosition(0)
        binding.recyclerView.adapter.notifyDataSetChanged()
        stickyHeaderDecorator.reset()
        // view is null before onCreateView and after the view is destroyed. In those cases the
        // safe call skips clearing the description.
        view?.contentDescription = ""
    }

    /**
     * Fragment.getContext() is null while the fragment is not attached.
     */
    override fun getFragmentContext() = context

    override fun setContentDescription(description: String) {
        view?.contentDescription = description
    }

    override fun startLoading(colour: Int?) {
        binding.loadRetry.load()
    }

    override fun loadSuccess() {
        binding.loadRetry.success()
    }

    override fun loadError(callback: () -> Unit) {
        // The callback is passed unchanged to the loadRetry view.
        binding.loadRetry.error(callback)
    }
}
