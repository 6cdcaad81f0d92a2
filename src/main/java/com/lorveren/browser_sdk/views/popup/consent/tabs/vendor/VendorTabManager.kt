/*
 * Drives the vendor tab of the consent popup. It wires the RecyclerView, the cancel and save
 * buttons and two jump buttons, and feeds vendor lists from a Flow into a lazily built adapter.
 * setup installs the layout manager, then the click listeners, then launches collection in the
 * given scope, then registers the scroll listener. The adapter is attached to the list only on the
 * first emission, and until then updateScrollButtonVisibility hides the navigation container. Each
 * scroll recomputes which jump button shows, and callers read the selected vendor ids from the
 * adapter.
 */
package com.lorveren.browser_sdk.views.popup.consent.tabs.vendor

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.databinding.VendorsTabBinding
import com.lorveren.browser_sdk.views.popup.consent.ConsentTabsActions
import com.lorveren.browser_sdk.views.popup.consent.uimodels.VendorUiItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class VendorTabManager(
    private val context: Context,
    private val binding: VendorsTabBinding,
    private val scope: CoroutineScope,
    private val vendorsCount: Int,
    private val consentTabsAction: ConsentTabsActions,
) {

    /**
     * Built on first use; the header text embeds vendorsCount, fixed at construction, not the size
     * of any emitted list.
     */
    private val vendorsAdapter: VendorsListAdapter by lazy {
        val actions = HeaderDataActions(
            context.getString(R.string.kindred_vendors_tab_note, vendorsCount),
        )
        VendorsListAdapter(context, actions)
    }
    /**
     * Kept as a field so the scroll helpers and the default argument of
     * updateScrollButtonVisibility can query visible positions without casting.
     */
    private val vendorsLayoutManager = LinearLayoutManager(context)

    private fun handleVendorListScrollListener() {
        binding.vendorsList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast relies on the list still holding the LinearLayoutManager that
                    // setupRecyclerView installed.
                    updateScrollButtonVisibility(binding.vendorsList.layoutManager as LinearLayoutManager)
                }
            },
        )
    }

    private fun observeData(vendorUiItemsFlow: Flow<List<VendorUiItem>>) {
        // Collection lives as long as scope, so cancelling scope stops further updates.
        scope.launch {
            vendorUiItemsFlow.collect { list ->
                vendorsAdapter.updateVendors(list)

                // Attached once, after its first update, so the list never binds the adapter
                // before it holds data; later emissions only refresh it.
                if (binding.vendorsList.adapter == null) {
                    binding.vendorsList.adapter = vendorsAdapter
                }
            }
        }
    }

    /**
     * Both return what the adapter currently tracks as selected; calling either before any data
     * arrives still creates the adapter.
     */
    fun getSelectedConsentVendorIds() = vendorsAdapter.fetchSelectedConsentVendorIds()

    fun getSelectedLegitInterestVendorIds() = vendorsAdapter.fetchSelectedLegitInterestVendorIds()

    private fun scrollToBottom() {
        val target = binding.vendorsList
        val itemCount = vendorsAdapter.itemCount
        if (itemCount > 0) {
            val targetPosition = itemCount - 1

            val scrollBreakpoint = 20

            // For long distances, jump close to the target first so the smooth scroll stays short
            if ((targetPosition - vendorsLayoutManager.findLastVisibleItemPosition()) > scrollBreakpoint) {
                val startPosition = (targetPosition - scrollBreakpoint / 2)
                target.scrollToPosition(startPosition)
                target.post {
                    target.smoothScrollToPosition(targetPosition)
                }
            } else {
                target.smoothScrollToPosition(targetPosition)
            }
        }
    }

    private fun scrollToTop() {
        val target = binding.vendorsList
        val scrollBreakpoint = 20
        // Same idea upward: past item 20 it jumps to item 10, then smooth-scrolls to 0 after
        // layout.
        if (vendorsLayoutManager.findFirstVisibleItemPosition() > scrollBreakpoint) {
            target.scrollToPosition(scrollBreakpoint / 2)
            target.post {
                target.smoothScrollToPosition(0)
            }
        } else {
            target.smoothScrollToPosition(0)
        }
    }

    private fun setupButtonClickListeners() {
        binding.cancelButton.setOnClickListener { consentTabsAction.onCancel() }
        binding.saveAndEditButton.setOnClickListener { consentTabsAction.onSave() }
        binding.goUpButton.setOnClickListener { scrollToTop() }
        binding.goDownButton.setOnClickListener { scrollToBottom() }
    }

    private fun setupRecyclerView() {
        with(binding.vendorsList) {
            layoutManager = vendorsLayoutManager
            setHasFixedSize(true)
        }
    }

    fun updateScrollButtonVisibility(lm: LinearLayoutManager = vendorsLayoutManager) {
        val target = binding.vendorsList

        if (target.adapter == null || target.layoutManager == null || vendorsAdapter.itemCount == 0) {
            binding.listNavigateContainer.visibility = View.GONE
            return
        }

        binding.listNavigateContainer.visibility = View.VISIBLE

        val totalItemCount = vendorsAdapter.itemCount
        val canScroll = target.canScrollVertically(1) || target.canScrollVertically(-1)

        val firstVisiblePosition = lm.findFirstVisibleItemPosition()
        val lastVisiblePosition = lm.findLastVisibleItemPosition()

        // Only item 0 as first visible counts as top, and so does NO_POSITION (-1), which is
        // returned when no child is laid out.
        val isAtTop = firstVisiblePosition < 1
        val isAtBottom = lastVisiblePosition >= totalItemCount - 1

        // Up needs the first visible item past 5; down needs neither end reached, so at the very
        // top no button shows; with 50 items showing 3 to 12, down is visible and up is hidden.
        val goUpConditions =
            canScroll &&
                    !isAtTop &&
                    firstVisiblePosition > 5

        val goDownConditions =
            canScroll &&
                    !isAtBottom &&
                    !isAtTop

        binding.goUpButton.visibility = if (goUpConditions) View.VISIBLE else View.GONE
        binding.goDownButton.visibility = if (goDownConditions) View.VISIBLE else View.GONE
    }

    /**
     * The layout manager must be installed before the scroll listener casts it.
     */
    fun setup(vendorUiItemsFlow: Flow<List<VendorUiItem>>) {
        setupRecyclerView()
        setupButtonClickListeners()
        observeData(vendorUiItemsFlow)
        handleVendorListScrollListener()
    }
}
