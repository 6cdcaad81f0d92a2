/*
 * Shows the audio-described programmes of one category as a single-column list, with loading,
 * success and retry states. The category comes from the arguments bundle, or from saved state
 * after recreation. Dependencies are injected from the activity's object graph extended with a
 * CategoryModule built on this fragment. The presenter fills its categorySectionManager, which the
 * list adapter reads directly, and then calls back updateSections, startLoading or loadError. The
 * presenter, image loader and time format are lateinit, so injection must have happened before
 * onCreateView builds the list.
 */
package com.valbelio.itvplayer.ui.main.categories.audiodescribed

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherFragment
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.databinding.CategoryPageFragmentBinding
import com.valbelio.itvplayer.ui.di.main.categories.CategoryModule
import com.valbelio.itvplayer.ui.main.categories.category.CategoryPageView
import com.valbelio.itvplayer.ui.main.tabs.TabbedFragment

import dagger.ObjectGraph

import javax.inject.Inject

open class AudioDescribedPageFragment :
        MotherFragment(),
        TabbedFragment,
        CategoryPageView {

    companion object {

        /**
         * The same key is used for the arguments bundle and the saved-state bundle, so
         * unPackBundle reads both the same way.
         */
        private const val EXTRA_CATEGORY = "EXTRA_CATEGORY"

        const val TAB_COLOUR = "#FFFFFF"

        /**
         * A span count of 1 gives one item per row.
         */
        private const val GRID_LAYOUT_MANAGER_SPAN_SIZE = 1

        /**
         * Putting the category in the arguments lets it survive recreation; putSerializable
         * requires Category to be Serializable.
         */
        fun newInstance(category: Category): AudioDescribedPageFragment =
                AudioDescribedPageFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putSerializable(EXTRA_CATEGORY, category)
                            }
                        }
    }

    @Inject
    lateinit var presenter: AudioDescribedPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var timeFormat: TimeFormat

    override lateinit var category: Category

    protected lateinit var binding: CategoryPageFragmentBinding

    override fun onAfterPageSelected() {
        super<TabbedFragment>.onAfterPageSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The category is set here, before any view or presenter call reads the lateinit property.
        unPackBundle(savedInstanceState)
    }

    /**
     * The module is given this fragment; the presenter that comes back becomes the fragment's
     * LifecycleReceiver.
     */
    override fun injectDependencies(activityObjectGraph: ObjectGraph): LifecycleReceiver {
        activityObjectGraph
            .plus(CategoryModule(this))
            .inject(this)
        return presenter
    }

    private fun unPackBundle(savedInstanceState: Bundle?) {
        // Saved state wins over arguments. If both are null, the !! throws; if the key is missing,
        // the non-null cast fails.
        category = (savedInstanceState ?: arguments)!!.getSerializable(EXTRA_CATEGORY) as Category
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before calling super so that onCreate finds the category in savedInstanceState
        // after recreation.
        outState.putSerializable(EXTRA_CATEGORY, category)
        super.onSaveInstanceState(outState)
    }

    /**
     * The superclass view is created, but the returned view is always the binding's root.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View =
            super.onCreateView(inflater, container, savedInstanceState)
                .also {
                    // The view is not attached to the container here, because the fragment manager
                    // attaches the returned view.
                    binding = DataBindingUtil.inflate(
                            inflater,
                            R.layout.category_page_fragment,
                            container,
                            false
                    )

                    // This must come after the binding is assigned, since initRecyclerView reads
                    // binding.recyclerView.
                    initRecyclerView()
                }
                .run { binding.root }

    private fun initRecyclerView(): RecyclerView =
            binding.recyclerView
                .also {
                    val recyclerView = binding.recyclerView
                    recyclerView.layoutManager = GridLayoutManager(
                            recyclerView.context,
                            GRID_LAYOUT_MANAGER_SPAN_SIZE
                    )

                    // The adapter shares the presenter's section manager, so repopulating the
                    // manager changes the list without replacing the adapter.
                    recyclerView.adapter = AudioDescribedAdapter(
                            presenter.categorySectionManager,
                            imageLoader,
                            timeFormat,
                            createProgrammeListener()
                    )
                }

    private fun createProgrammeListener(): AudioDescribedAdapter.ProgrammeItemListener =
            object : AudioDescribedAdapter.ProgrammeItemListener {

                override fun onProgrammeClicked(programme: Programme) {
                    presenter.onProgrammeClicked(programme)
                }
            }

    /**
     * Does a full refresh of the list, then switches the loadRetry view to its success state.
     */
    override fun updateSections() {
        binding.recyclerView
            .also { it.adapter.notifyDataSetChanged() }

        loadSuccess()
    }

    override fun onPageSelected() = presenter.onPageSelected()

    override fun onPageDeselected() = presenter.onPageDeselected()

    override fun startLoading() = binding.loadRetry.load()

    private fun loadSuccess() = binding.loadRetry.success()

    /**
     * The retry callback is handed to the loadRetry view, which runs it when the user asks to
     * retry.
     */
    override fun loadError(callback: () -> Unit) = binding.loadRetry.error(callback)
}
