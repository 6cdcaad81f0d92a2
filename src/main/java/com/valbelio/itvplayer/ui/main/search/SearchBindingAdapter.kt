/*
 * Binds search sections to a RecyclerView from layout XML via the "searchListItems" and
 * "viewModel" attributes. The first call builds a SearchListItemAdapter, installs a span lookup on
 * a GridLayoutManager if there is one, and attaches the adapter. Every call, including the first,
 * then hands a non-null list to the adapter's differ. The helper functions below decide how many
 * grid columns each item covers.
 */
package com.valbelio.itvplayer.ui.main.search

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionType
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionViewState

/**
 * @param recyclerView RecyclerView with SearchListItemAdapter that should be updated.
 * @param searchListItems list of items.
 * @param viewModel view model that contains all callbacks for item's clicks & impression tracker & callback functions .
 */
@BindingAdapter("searchListItems", "viewModel")
fun bindSearchResults(
    recyclerView: RecyclerView,
    searchListItems: List<SearchSectionViewState>?,
    viewModel: SearchListItemAdapterViewModel
) {

    // Reusing the adapter already on the RecyclerView means repeated binding calls only submit new
    // lists, and the span lookup is installed just once.
    var adapter = recyclerView.adapter as? SearchListItemAdapter

    if (adapter == null) {
        // This runs after the differ commits a non-empty list. The scroll to 0 happens only when a
        // list that was already shown is replaced.
        adapter = SearchListItemAdapter(viewModel) { shouldScrollToTop ->
            if (shouldScrollToTop) {
                recyclerView.scrollToPosition(0)
            }
            // Posting delays the screen-load report until after the current main-thread work, so
            // the layout for the new items can run first.
            recyclerView.post {
                viewModel.impressionTracker.reportScreenLoad(viewModel.userJourneyTracker)
            }
        }

        (recyclerView.layoutManager as? GridLayoutManager)?.let { gridLayoutManager ->
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Worked example on a tablet with spanCount 3: each search result takes 1 column,
                // so three sit in a row, while a header takes 3 columns and fills its own row.
                override fun getSpanSize(position: Int): Int {
                    // The position is looked up in the differ's committed list, the same list the
                    // adapter reports its item count from.
                    val listItem = adapter.getItem(position)
                    return when {
                        isTabletAndIsSearchResultItem(viewModel, listItem) || isMostPopularItem(listItem) -> {
                            1
                        }
                        else -> {
                            getSpanCount(recyclerView)
                        }
                    }
                }
            }
        }

        recyclerView.adapter = adapter
    }

    // A null list leaves the items already shown unchanged.
    searchListItems?.let {
        adapter.replaceItems(it)
    }
}

internal fun getSpanCount(recyclerView: RecyclerView): Int {
    // Returns 1 when the layout manager is not a GridLayoutManager.
    return (recyclerView.layoutManager as? GridLayoutManager)?.spanCount ?: 1
}

internal fun isMostPopularItem(item: SearchSectionViewState) = item.type == SearchSectionType.TRENDING_ITEM

internal fun isTabletAndIsSearchResultItem(viewModel: SearchListItemAdapterViewModel, item: SearchSectionViewState) =
    viewModel.deviceSizeInfoProvider.isTablet() && item.type == SearchSectionType.SEARCH_RESULT_ITEM
