/*
 * Feeds the search screen's RecyclerView from a list held in an AsyncListDiffer, which diffs each
 * submitted list with SearchSectionDiffCallback and then commits it. Item count, view types and
 * getItem all read the differ's committed list. Each item's SearchSectionType ordinal is its view
 * type, and onCreateViewHolder turns it back into a layout. Binding sets the viewState variable
 * first, then click listeners from the view model according to the item's class. Attach and detach
 * add and remove impression data with the view model's tracker, and a list listener registered in
 * init calls onListUpdated after each non-empty change until removeListeners is called.
 */
package com.valbelio.itvplayer.ui.main.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.SearchHeaderItemBinding
import com.valbelio.itvplayer.ui.databinding.SearchProgrammeThumbnailItemBinding
import com.valbelio.itvplayer.ui.databinding.SearchResultRecentRowBinding
import com.valbelio.itvplayer.ui.databinding.SearchResultRowBinding
import com.valbelio.itvplayer.ui.main.search.sections.SearchFooterViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchHeaderViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionType
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionViewState
import com.valbelio.itvplayer.ui.template.diff.SearchSectionDiffCallback
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData

/**
 * RecyclerView.Adapter
 *
 * @param viewModel view model that contains all callbacks for item's clicks & impression tracker & callback functions.
 * @see [SearchListItemAdapterViewModel]
 * @param onListUpdated function that is triggered once the diff callback and update of the items is finished
 */
internal class SearchListItemAdapter(
    private val viewModel: SearchListItemAdapterViewModel,
    private val onListUpdated: (shouldScrollToTop: Boolean) -> Unit
) : RecyclerView.Adapter<SearchItemViewHolder>() {

    private val diffCallback = SearchSectionDiffCallback<SearchSectionViewState>()
    /**
     * Passing this adapter makes the differ send its insert, remove, move and change notifications
     * straight to it.
     */
    private val differ = AsyncListDiffer(this, diffCallback)
    /**
     * This is assigned in the init block at the end of the class, which runs after differ is
     * created above.
     */
    private var diffListener: AsyncListDiffer.ListListener<SearchSectionViewState>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        // This reverses getItemViewType, which returns the ordinal. The when is an expression, so
        // a new SearchSectionType constant needs its own branch here before it compiles.
        return when (SearchSectionType.values()[viewType]) {
            // Both header types share one header layout.
            SearchSectionType.TRENDING_HEADER, SearchSectionType.RECENT_SEARCH_HEADER -> {
                createHeaderItem(mInflater, parent)
            }
            SearchSectionType.RECENT_SEARCH_ITEM -> {
                createProgrammeRow(mInflater, parent)
            }
            SearchSectionType.TRENDING_ITEM -> {
                createProgrammeThumbnailRow(mInflater, parent)
            }
            SearchSectionType.SEARCH_RESULT_ITEM -> {
                createSearchResultRow(mInflater, parent)
            }
            SearchSectionType.NO_RECENT_RESULTS -> {
                createFooterRow(mInflater, parent)
            }
            SearchSectionType.CLEAR_RECENT_RESULTS -> {
                createFooterClearRecentSearchesRow(mInflater, parent)
            }
        }
    }

    /**
     * The viewState variable is set before the listeners because bindViewState only adds
     * listeners.
     */
    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {
        val dataBinding = holder.binding
        val item = getItem(position)
        dataBinding.setVariable(BR.viewState, item)
        bindViewState(dataBinding, item)
    }

    /**
     * Important in order to make sure if impression listeners
     * are [setVariable] in the dataBinding, we keep it correctly tracking the impressions
     */
    override fun onViewAttachedToWindow(holder: SearchItemViewHolder) {
        // NO_POSITION means the holder is not tied to a committed item, so nothing is tracked.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // Only the four binding classes handled in getImpressionData carry impression data; other
        // rows are never tracked.
        getImpressionData(holder.binding)?.let { data ->
            val allSearchHeadersList = differ.currentList.filterIsInstance<SearchHeaderViewState>()
            // Example: in [TRENDING_HEADER, TRENDING_ITEM, TRENDING_ITEM, RECENT_SEARCH_HEADER],
            // the second trending item gets position 1 among trending items, and the recent header
            // gets position 1 among all headers.
            val currentItem = differ.currentList[position]
            // Headers are matched by class, so headers of every header type are counted together.
            // contains and indexOf compare with equals and return the first equal element.
            if (allSearchHeadersList.contains(currentItem)) {
                data.position = allSearchHeadersList.indexOf(currentItem)
            } else {
                // Other items are numbered only among items with the same SearchSectionType.
                val allSimilarTypesLists = differ.currentList.filter { it ->
                    it.type == currentItem.type
                }
                data.position = allSimilarTypesLists.indexOf(currentItem)
            }

            // The position is written onto the ImpressionData held by the viewState, so that
            // object is what the tracker receives.
            viewModel.impressionTracker.addImpression(data)
        }
    }

    override fun onViewDetachedFromWindow(holder: SearchItemViewHolder) {
        // The same ImpressionData object that was added on attach is removed here, and its
        // position is not recalculated.
        getImpressionData(holder.binding)?.let { data -> viewModel.impressionTracker.removeImpression(data) }
    }

    /**
     * This returns null when the binding's viewState has not been set.
     */
    private fun getImpressionData(binding: ViewDataBinding): ImpressionData? = when (binding) {
        is SearchHeaderItemBinding -> binding.viewState?.impressionData
        is SearchResultRowBinding -> binding.viewState?.impressionData
        is SearchResultRecentRowBinding -> binding.viewState?.impressionData
        is SearchProgrammeThumbnailItemBinding -> binding.viewState?.impressionData
        else -> null
    }

    /**
     * Every create method inflates with attachToParent false, because RecyclerView adds the item
     * view itself.
     */
    private fun createProgrammeThumbnailRow(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SearchItemViewHolder {
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.search_programme_thumbnail_item,
            parent,
            false
        )
        return SearchItemViewHolder(dataBinding)
    }

    private fun createProgrammeRow(inflater: LayoutInflater, parent: ViewGroup): SearchItemViewHolder {
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.search_result_recent_row,
            parent, false
        )
        return SearchItemViewHolder(dataBinding)
    }

    private fun createSearchResultRow(inflater: LayoutInflater, parent: ViewGroup): SearchItemViewHolder {
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.search_result_row, parent, false)
        return SearchItemViewHolder(dataBinding)
    }

    private fun createHeaderItem(inflater: LayoutInflater, parent: ViewGroup): SearchItemViewHolder {
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.search_header_item, parent, false)
        return SearchItemViewHolder(dataBinding)
    }

    private fun createFooterRow(inflater: LayoutInflater, parent: ViewGroup): SearchItemViewHolder {
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.search_footer_row, parent, false)
        return SearchItemViewHolder(dataBinding)
    }

    private fun createFooterClearRecentSearchesRow(inflater: LayoutInflater, parent: ViewGroup): SearchItemViewHolder {
        val dataBinding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.search_footer_clear_recent_searches_row, parent, false)
        return SearchItemViewHolder(dataBinding)
    }

    /**
     * Headers and any class not listed get no listener and are bound only through viewState.
     */
    private fun bindViewState(binding: ViewDataBinding, viewState: SearchSectionViewState) = when (viewState) {
        is SearchProgrammeRowViewState -> bindSearchProgrammeRowViewState(binding)

        is SearchResultRowViewState -> bindSearchResultRowViewState(binding)

        is SearchFooterViewState -> bindSearchFooterViewState(binding, viewState.type)
        else -> Unit
    }

    /**
     * setVariable returns whether the layout declares that variable, and bindViewState discards
     * the result.
     */
    private fun bindSearchProgrammeRowViewState(binding: ViewDataBinding): Boolean =
        binding.setVariable(
            BR.onProgrammeItemClickListener,
            viewModel.mostPopularItemClickListener
        )

    private fun bindSearchResultRowViewState(binding: ViewDataBinding): Boolean =
        binding.setVariable(
            BR.onSearchResultItemClickListener,
            viewModel.searchResultItemClickListener
        )

    /**
     * The takeIf predicate runs setVariable for every footer item, whatever its type. The result
     * is the type check when setVariable returns true, and null otherwise.
     */
    private fun bindSearchFooterViewState(binding: ViewDataBinding, type: SearchSectionType): Boolean? =
        (type == SearchSectionType.CLEAR_RECENT_RESULTS).takeIf {
            binding.setVariable(
                BR.onSearchClearClickListener,
                viewModel.clearRecentSearchResultsItemClickListener
            )
        }

    /**
     * Positions index into the committed list, so a list still being diffed is not visible here.
     */
    fun getItem(position: Int): SearchSectionViewState = differ.currentList[position]

    override fun getItemCount() = differ.currentList.size

    /**
     * The ordinal must stay in step with the SearchSectionType.values() lookup in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = differ.currentList[position].type.ordinal

    /**
     * The call returns before the diff finishes, and onListUpdated fires only once the new list is
     * committed.
     */
    fun replaceItems(list: List<SearchSectionViewState>) = differ.submitList(list)

    /**
     * After this call, list changes are still shown, but onListUpdated is no longer called.
     */
    fun removeListeners() {
        differ.removeListListener(diffListener)
    }

    init {
        diffListener = object : AsyncListDiffer.ListListener<SearchSectionViewState> {
            override fun onCurrentListChanged(
                previousList: MutableList<SearchSectionViewState>,
                currentList: MutableList<SearchSectionViewState>
            ) {
                // Example: the first non-empty list after an empty one calls onListUpdated(false),
                // which only posts the impression report. A later different list calls
                // onListUpdated(true). An empty new list, or an equal one, calls nothing.
                if (!currentList.isNullOrEmpty() && previousList != currentList) {
                    // scroll to top only when an already shown list is replaced
                    onListUpdated(previousList.isNotEmpty())
                }
            }
        }
        // The listener is registered at construction, so even the first submitted list reaches
        // onListUpdated.
        differ.addListListener(diffListener)
    }
}
