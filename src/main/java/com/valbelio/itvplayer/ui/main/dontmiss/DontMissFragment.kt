/*
 * Hosts the Don't Miss tab and turns presenter callbacks into changes on a data-bound grid list.
 * injectDependencies must run before onCreateView, because initRecyclerView reads the injected
 * presenter, timeFormat and imageLoader. The adapter is built on the presenter's own section
 * manager, so the presenter fills that shared object and then calls updateSections to redraw it.
 * The grid has 3 columns when the presenter reports a 10-inch tablet and 2 otherwise. Loading,
 * success and error states all go through the binding's loadRetry view, and an error keeps the
 * presenter's retry callback.
 */
package com.valbelio.itvplayer.ui.main.dontmiss

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherFragment
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.databinding.DontMissFragmentBinding
import com.valbelio.itvplayer.ui.di.main.dontmiss.DontMissModule
import com.valbelio.itvplayer.ui.library.decorators.GridItemMarginDecorator
import com.valbelio.itvplayer.ui.library.extensions.getIntDimension
import com.valbelio.itvplayer.ui.main.dontmiss.sections.DontMissItemType
import com.valbelio.itvplayer.ui.main.tabs.TabbedFragment

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Fragment for Don't Miss tab.
 */
open class DontMissFragment : MotherFragment(), TabbedFragment, DontMissView {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: DontMissFragmentBinding

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: DontMissPresenter

    @Inject
    lateinit var timeFormat: TimeFormat

    override fun injectDependencies(activityObjectGraph: ObjectGraph): LifecycleReceiver {
        activityObjectGraph.plus(DontMissModule(this)).inject(this)
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false: the container only supplies layout params, and the root is
        // returned to the framework to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.dont_miss_fragment, container, false)
        initRecyclerView()
        return binding.root
    }

    private fun initRecyclerView(): RecyclerView {
        val recyclerView = binding.recyclerView
        // For example, a 10-inch tablet gives 3 columns, so two rows of three programmes follow
        // each full-width item.
        val gridItemColumns = if (presenter.isOnTablet10()) 3 else 2

        // The adapter shares this instance with the presenter, so a later populate plus
        // notifyDataSetChanged shows new data without giving the adapter a new list.
        val dontMissSectionManager = presenter.dontMissSectionManager

        val listener = createProgrammeListener()
        val adapter =
                DontMissAdapter(dontMissSectionManager, timeFormat, imageLoader, listener)
        recyclerView.adapter = adapter

        // The layout manager asks this adapter for each position's view type to choose its span
        // size.
        recyclerView.layoutManager =
                DontMissLayoutManager(recyclerView.context, gridItemColumns, adapter)

        val itemMargin = recyclerView.context
                .getIntDimension(R.dimen.episode_screen_grid_separator_width)
        val verticalMargin = recyclerView.context
                .getIntDimension(R.dimen.channel_page_margin_in_programme_list)
        // The decorator receives the same column count as the layout manager and the PROGRAMME
        // type ordinal, so margins match the spans if the column rule changes.
        recyclerView.addItemDecoration(GridItemMarginDecorator(gridItemColumns, itemMargin, 0, verticalMargin, DontMissItemType.PROGRAMME.ordinal))
        // Without an item animator, notifyDataSetChanged redraws items with no change animations.
        recyclerView.itemAnimator = null
        return recyclerView
    }

    /**
     * Taps on a programme are forwarded to the presenter, which opens its episode page.
     */
    private fun createProgrammeListener() =
            object : DontMissAdapter.ProgrammeItemListener {
                override fun onProgrammeClicked(programme: Programme) =
                        presenter.onProgrammeClicked(programme)
            }

    /**
     * The whole list is invalidated because populate rebuilds every section. The adapter!!
     * assertion holds once initRecyclerView has run.
     */
    override fun updateSections() {
        with(binding.recyclerView) {
            adapter!!.notifyDataSetChanged()
        }
        loadSuccess()
    }

    override fun onPageSelected() {
        presenter.onPageSelected()
    }

    override fun onPageDeselected() {
        presenter.onPageDeselected()
    }

    override fun startLoading() {
        binding.loadRetry.load()
    }

    private fun loadSuccess() {
        binding.loadRetry.success()
    }

    /**
     * The loadRetry view is given the presenter's retry lambda, which fetches again.
     */
    override fun loadError(callback: () -> Unit) {
        binding.loadRetry.error(callback)
    }

    companion object {

        /**
         * Takes no arguments; dependencies arrive later through injectDependencies.
         */
        fun newInstance(): DontMissFragment {
            return DontMissFragment()
        }
    }
}
