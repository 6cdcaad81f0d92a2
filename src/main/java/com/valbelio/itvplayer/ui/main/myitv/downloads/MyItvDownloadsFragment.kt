/*
 * Shows the downloads list in a RecyclerView fed by a delegate-based group adapter, switching
 * between a status view (loading or error) and the list. setupViews registers a row delegate for
 * download items and delegates for the empty state and an info item, then attaches the adapter.
 * The scroll position survives view teardown: saveRecyclerViewState captures it and detaches the
 * adapter, and restoreRecyclerViewState reattaches the adapter and applies the state held in the
 * view model once.
 */
package com.valbelio.itvplayer.ui.main.myitv.downloads

import air.ITVMobilePlayer.R
import android.os.Parcelable
import android.view.View
import com.valbelio.itvplayer.ui.databinding.DownloadsFragmentBinding
import downloads.DownloadsEmptyStateDelegate
import downloads.DownloadsInfoDelegate
import downloads.DownloadsItem
import downloads.DownloadsItemDelegate
import downloads.MyItvDownloadsViewModel
import listfragment.BaseListFragment

class MyItvDownloadsFragment : BaseListFragment<DownloadsItem, MyItvDownloadsViewModel, DownloadsFragmentBinding>() {

    override fun setupViews() {
        binding.setViewModel(viewModel)
        val downloadsViewModel = viewModel
        // The trailing lambda lets a row redraw only its own position; for example, index 3 calls
        // notifyItemChanged(3) instead of refreshing the whole list.
        val downloadsDelegate = DownloadsItemDelegate(
            downloadsViewModel.localisationRepository,
            downloadsViewModel.pageName,
            itemDependencies()
        ) { index -> groupAdapter.notifyItemChanged(index) }
        groupAdapter.addDelegate(downloadsDelegate)
        groupAdapter.addDelegate(DownloadsEmptyStateDelegate())
        groupAdapter.addDelegate(DownloadsInfoDelegate())
        binding.downloadsRecyclerView.adapter = groupAdapter
        setupRecyclerView(binding.downloadsRecyclerView)
    }

    override fun restoreRecyclerViewState() {
        binding.downloadsRecyclerView.adapter = groupAdapter
        // The saved state is cleared after use, so a later restore does not jump back to an old
        // scroll position.
        if (viewModel.recyclerViewState != null) {
            binding.downloadsRecyclerView.layoutManager?.onRestoreInstanceState(viewModel.recyclerViewState)
            viewModel.recyclerViewState = null
        }
        binding.downloadsRecyclerView.post {
            startPostponedEnterTransition()
        }
    }

    override fun saveRecyclerViewState(): Parcelable? {
        // The state is read before the adapter is detached, because detaching removes the child
        // views that the layout manager takes its position from.
        val result = binding.downloadsRecyclerView.layoutManager?.onSaveInstanceState()
        binding.downloadsRecyclerView.adapter = null
        return result
    }

    override fun showLoading() {
        binding.statusView.showLoading()
    }

    override fun showError() {
        binding.statusView.showError(viewModel.errorState)
    }

    override fun showItems(items: List<DownloadsItem>) {
        // With nothing to list, the view model's empty state item is shown instead
        val emptyItemList =
            if (items.isEmpty()) listOf(viewModel.emptyState.value) else items
        currentItems = emptyItemList
        // The list is shown and the status view hidden only in the update callback, so neither
        // changes before the new items are applied.
        groupAdapter.update(emptyItemList, {
            binding.downloadsRecyclerView.visibility = View.VISIBLE
            binding.statusView.hide()
            binding.downloadsRecyclerView.post {
                startPostponedEnterTransition()
            }
        })
    }

    override fun onResume() {
        // The flag is reset here rather than in showItems, so each resume marks the downloads as
        // current before the base class resumes.
        viewModel.isStale = false
        super.onResume()
    }

    override fun layoutResId(): Int = R.layout.downloads_fragment

    override fun viewModelClass(): Class<MyItvDownloadsViewModel> = MyItvDownloadsViewModel::class.java
}
