/*
 * Runs the search screen. It inflates a data-bound layout tied to a fragment-scoped
 * SearchViewModel, lays the results out in a grid with spacing decorations, and drives the view
 * model's search session through the lifecycle. onPause hides the keyboard, marks the state
 * paused, persists the input and stops the session. onViewCreated and onResume then clear the
 * pause and either restore results or reload. onDestroyView stops the session and disposes its
 * subscriptions, so onViewCreated swaps in a new DisposableBag when it finds the old one disposed.
 */
package com.valbelio.itvplayer.ui.main.search

import activity.BaseActivity
import air.ITVMobilePlayer.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseFragment
import click.ClickHandler
import com.valbelio.itvplayer.ui.common.views.LoadRetryView
import com.valbelio.itvplayer.ui.databinding.SearchFragmentBinding
import decoration.HeaderSpacingDecoration
import decoration.ItemSpacingDecoration
import dimens.getPixelSize
import disposable.DisposableBag
import factory.ViewModelFactory
import javax.inject.Inject
import keyboard.hideSoftKeyboard
import link.TextLink
import navigation.MainScreenNavigator
import provider.ViewModelFactoryProvider
import searchmodel.SearchAdapter
import searchmodel.SearchViewModel
import text.setLinkedText

class SearchFragment : BaseFragment() {
    @Inject
    lateinit var factory: ViewModelFactoryProvider

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the fragment itself and built through the injected provider, so the view model
     * survives view recreation but not the fragment.
     */
    private val viewModel: SearchViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { factory.create(this, null) },
    )

    @Inject
    internal lateinit var mainScreenNavigator: MainScreenNavigator

    private lateinit var binding: SearchFragmentBinding

    private val columnCount by lazy {
        resources.getInteger(R.integer.search_page_columns)
    }
    /**
     * One column unless the screen info reports multi-column, in which case it uses the integer
     * resource, e.g. 3. It is lazy, so it is fixed for the fragment's life, and the layout manager
     * and both decorations share it so their spans agree.
     */
    private val gridColumns by lazy {
        if (viewModel.screenInfo.isMultiColumn()) {
            columnCount
        } else {
            1
        }
    }

    /**
     * Only asks the activity to hide the keyboard when the field has focus and the context is a
     * BaseActivity, but always clears focus.
     */
    private fun hideKeyboard() {
        if (binding.searchEditText.hasFocus()) {
            (requireContext() as? BaseActivity)?.let {
                it.hideSoftKeyboard()
            }
        }
        binding.searchEditText.clearFocus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate<SearchFragmentBinding>(inflater, R.layout.search_fragment, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@SearchFragment.viewModel)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding.searchResultsList.adapter as? SearchAdapter)?.let {
            it.items.callbacks.remove(it.itemsCallback)
        }
        val session = viewModel.searchSession
        session.stop()
        session.disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
        with(viewModel) {
            // copy keeps every other state field; isPaused is the flag onResume checks to decide
            // whether to restart search.
            updateState(viewState.copy(isSearchFocused = false, isPaused = true))
            searchSession.persist(searchInput)
            searchSession.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenTracker.trackScreenView()
        with(viewModel) {
            // onPause stopped the session; when the view was kept, onViewCreated does not run, so
            // search starts again here the same way.
            if (viewState.isPaused) {
                updateState(viewState.copy(isPaused = false))
                // Restores only when the last load did not end in ERROR and the query has text; an
                // error state or a blank query, including whitespace only, falls through to
                // reload.
                if (viewState.loadState != LoadRetryView.State.ERROR && !query.isBlank()) {
                    restoreResults()
                } else {
                    reload()
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The secondary retry button is set up only when the view model offers one, and tapping it
        // just hides the keyboard.
        if (viewModel.hasSecondaryAction) {
            binding.loadRetryView.secondaryButtonConfig =
                LoadRetryView.RetryButtonConfig(
                    ClickHandler {
                        hideKeyboard()
                    },
                )
        }

        val lookAtCategories = binding.searchNoResultsView.errorTextLookAtOurCategories
        // Tapping the linked text opens categories through the view model.
        lookAtCategories.setLinkedText(
            R.string.search_no_result_error_text_look_at_our_categories,
            false,
            TextLink(R.string.search_no_result_error_text_look_at_our_categories) {
                viewModel.openCategories()
            },
        )

        // The decorations are lazy, so the same instances are added to each newly created list.
        binding.searchResultsList.addItemDecoration(itemSpacingDecoration)
        binding.searchResultsList.addItemDecoration(headerSpacingDecoration)

        val spanCount = gridColumns
        binding.searchResultsList.layoutManager = GridLayoutManager(context, spanCount)

        // Every emission of results scrolls back to the top; observing on viewLifecycleOwner ends
        // this with the view.
        viewModel.searchResults.observe(viewLifecycleOwner) {
            binding.searchResultsList.scrollToPosition(0)
        }

        val navigator = mainScreenNavigator
        with(viewModel) {
            // The session's subscriptions are disposed with the view, so start a fresh container
            if (searchSession.disposables.isDisposed()) {
                searchSession.disposables = DisposableBag(0)
            }
            // Search starts again below, so onResume, which follows, does not start it twice.
            updateState(viewState.copy(isPaused = false))
            if (viewState.loadState != LoadRetryView.State.ERROR && !query.isBlank()) {
                restoreResults()
            } else {
                reload()
            }
            this.navigator = navigator
        }
    }

    /**
     * Built from the top margin and the same column count as the grid layout manager.
     */
    private val itemSpacingDecoration by lazy {
        ItemSpacingDecoration(topMargin, gridColumns, 2)
    }

    private val headerSpacingDecoration by lazy {
        HeaderSpacingDecoration(0, horizontalPadding, verticalPadding, gridColumns, listOf(2, 3))
    }

    /**
     * Pixel sizes are read from dimension resources on first use, which needs the fragment
     * attached because of requireContext.
     */
    private val horizontalPadding by lazy {
        requireContext().getPixelSize(R.dimen.search_page_search_result_list_item_horizontal_padding)
    }

    private val verticalPadding by lazy {
        requireContext().getPixelSize(R.dimen.search_page_search_result_list_item_vertical_padding)
    }

    private val topMargin by lazy {
        requireContext().getPixelSize(R.dimen.search_page_search_results_list_margin_top)
    }

    companion object {
        const val DEFAULT = 0
    }
}
