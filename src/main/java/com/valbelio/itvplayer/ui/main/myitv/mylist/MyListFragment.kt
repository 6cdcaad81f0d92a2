/*
 * Shows the user's saved list in a RecyclerView driven by a delegate-based group adapter, with a
 * row delegate and an empty-state delegate. The view model holds the error state, the empty-state
 * item, the staleness flag and the scroll position saved when the view is torn down; restore
 * applies that position once and then clears it. Loading and error hide the list behind the status
 * view, and showItems brings it back after the adapter update. A downloads event from the view
 * model switches to the My ITV Downloads tab.
 */
package com.valbelio.itvplayer.ui.main.myitv.mylist

import air.ITVMobilePlayer.R
import android.os.Parcelable
import android.view.View
import com.valbelio.itvplayer.entities.feed.MyItvxTab
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.ui.databinding.MyListFragmentBinding
import listfragment.BaseListFragment
import mylist.MyListEmptyStateDelegate
import mylist.MyListItem
import mylist.MyListItemDelegate
import mylist.MyListViewModel
import navigation.NavigationViewModel

class MyListFragment : BaseListFragment<MyListItem, MyListViewModel, MyListFragmentBinding>() {

    override fun setupViews() {
        binding.setViewModel(viewModel)
        // Each row can ask for its own redraw through the trailing lambda, which notifies only
        // that adapter position.
        val myListDelegate = MyListItemDelegate(
            viewModel.localisationRepository,
            viewModel.contentRepository,
            viewModel.pageName,
            itemDependencies(),
        ) { index -> groupAdapter.notifyItemChanged(index) }
        groupAdapter.addDelegate(myListDelegate)
        groupAdapter.addDelegate(MyListEmptyStateDelegate())
        binding.myListRecyclerView.adapter = groupAdapter
        setupRecyclerView(binding.myListRecyclerView)
    }

    override fun layoutResId(): Int = R.layout.my_list_fragment

    override fun restoreRecyclerViewState() {
        binding.myListRecyclerView.adapter = groupAdapter
        if (viewModel.recyclerViewState != null) {
            binding.myListRecyclerView.layoutManager?.onRestoreInstanceState(viewModel.recyclerViewState)
            viewModel.recyclerViewState = null
        }
        binding.myListRecyclerView.post {
            startPostponedEnterTransition()
        }
    }

    override fun saveRecyclerViewState(): Parcelable? {
        val result = binding.myListRecyclerView.layoutManager?.onSaveInstanceState()
        // The adapter is detached only after the state is read, since a RecyclerView without an
        // adapter has no child views to take a position from.
        binding.myListRecyclerView.adapter = null
        return result
    }

    override fun showLoading() {
        binding.myListRecyclerView.visibility = View.GONE
        binding.statusView.showLoading()
    }

    override fun showError() {
        binding.myListRecyclerView.visibility = View.GONE
        binding.statusView.showError(viewModel.errorState)
    }

    override fun showItems(items: List<MyListItem>) {
        viewModel.isStale = false
        // An empty result becomes a one-item list holding the view model's empty-state value, so
        // the adapter always gets at least one item.
        val safeItems = if (items.isEmpty()) listOf(viewModel.emptyState.value) else items

        currentItems = safeItems
        groupAdapter.update(safeItems, {
            binding.myListRecyclerView.visibility = View.VISIBLE
            binding.statusView.hide()
            binding.myListRecyclerView.post {
                startPostponedEnterTransition()
            }
        })
    }

    override fun observeViewModel() {
        // The event is observed with viewLifecycleOwner, so the observer is removed when the
        // fragment's view is destroyed.
        viewModel.navigateToDownloadsEvent.observe(viewLifecycleOwner, {
            navigationViewModel.navigateToTab(
                JsonLayout.MY_ITV,
                MyItvxTab.Downloads.title,
                true
            )
        })
    }

    lateinit var navigationViewModel: NavigationViewModel
    override fun viewModelClass(): Class<MyListViewModel> = MyListViewModel::class.java
}
