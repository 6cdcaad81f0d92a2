/*
 * Shows the last-watched list. A row delegate is told the edit mode and whether the current
 * profile is a child profile, and an empty-state delegate covers an empty list. Loading and error
 * hide the list and use the status view, and showItems switches back to the list once the adapter
 * has applied the new items. The scroll position is kept in the view model between view teardown
 * and restore. A navigation event from the view model opens the Downloads tab of the My ITV layout
 * through navigationViewModel.
 */
package com.valbelio.itvplayer.ui.main.myitv.lastwatched

import air.ITVMobilePlayer.R
import android.os.Parcelable
import android.view.View
import com.valbelio.itvplayer.entities.feed.MyItvxTab
import com.valbelio.itvplayer.entities.profiles.types.ChildProfile
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.ui.databinding.LastWatchedFragmentBinding
import lastwatched.LastWatchedEmptyStateDelegate
import lastwatched.LastWatchedItem
import lastwatched.LastWatchedItemDelegate
import lastwatched.LastWatchedViewModel
import listfragment.BaseListFragment
import navigation.NavigationViewModel

class LastWatchedFragment : BaseListFragment<LastWatchedItem, LastWatchedViewModel, LastWatchedFragmentBinding>() {

    override fun setupViews() {
        binding.setViewModel(viewModel)
        val lastWatchedDelegate = LastWatchedItemDelegate(
            viewModel.localisationRepository,
            viewModel.contentRepository,
            viewModel.isEditEnabled,
            viewModel.pageName,
            itemDependencies(),
            viewModel.profileManager.currentProfile.value is ChildProfile,
        ) { index -> groupAdapter.notifyItemChanged(index) }
        groupAdapter.addDelegate(lastWatchedDelegate)
        groupAdapter.addDelegate(LastWatchedEmptyStateDelegate())
        binding.lastWatchedRecyclerView.adapter = groupAdapter
        setupRecyclerView(binding.lastWatchedRecyclerView)
    }

    override fun restoreRecyclerViewState() {
        // The adapter is reattached before the state is restored, so the restored position has
        // items to land on at the next layout.
        binding.lastWatchedRecyclerView.adapter = groupAdapter
        if (viewModel.recyclerViewState != null) {
            binding.lastWatchedRecyclerView.layoutManager?.onRestoreInstanceState(viewModel.recyclerViewState)
            viewModel.recyclerViewState = null
        }
        // The call is posted so the postponed enter transition starts after the pending layout
        // pass, not before the list has drawn.
        binding.lastWatchedRecyclerView.post {
            startPostponedEnterTransition()
        }
    }

    override fun saveRecyclerViewState(): Parcelable? {
        val result = binding.lastWatchedRecyclerView.layoutManager?.onSaveInstanceState()
        binding.lastWatchedRecyclerView.adapter = null
        return result
    }

    override fun showLoading() {
        binding.lastWatchedRecyclerView.visibility = View.GONE
        binding.statusView.showLoading()
    }

    override fun showError() {
        binding.lastWatchedRecyclerView.visibility = View.GONE

        binding.statusView.showError(viewModel.errorState)
        // For a child profile, the child-profile state is applied after the generic error, so it
        // is what the status view ends up showing.
        if (viewModel.profileManager.currentProfile.value is ChildProfile) {
            binding.statusView.showChildProfileState()
        }
    }

    override fun showItems(items: List<LastWatchedItem>) {
        // The list is marked fresh before the empty-state substitution, so an empty result also
        // counts as up to date.
        viewModel.isStale = false
        val safeItems = if (items.isEmpty()) listOf(viewModel.emptyState.value) else items

        currentItems = safeItems
        groupAdapter.update(safeItems, {
            binding.lastWatchedRecyclerView.visibility = View.VISIBLE
            binding.statusView.hide()
            binding.lastWatchedRecyclerView.post {
                startPostponedEnterTransition()
            }
        })
    }

    override fun observeViewModel() {
        viewModel.navigateToDownloadsEvent.observe(viewLifecycleOwner, {
            navigationViewModel.navigateToTab(
                JsonLayout.MY_ITV,
                MyItvxTab.Downloads.title,
                true
            )
        })
    }

    override fun layoutResId(): Int = R.layout.last_watched_fragment

    override fun viewModelClass(): Class<LastWatchedViewModel> = LastWatchedViewModel::class.java

    /**
     * This must be assigned before a navigate-to-downloads event arrives; otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navigationViewModel: NavigationViewModel
}
