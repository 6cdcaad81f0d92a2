/*
 * Shared setup for horizontal and grid slider RecyclerViews. configure builds the layout manager
 * and spacing decoration and joins the shared view pool if one has been allocated, so
 * allocateSharedViewPool must come first for the pool to apply. bind reuses or creates an item
 * adapter with three molecule type adapters and submits the list. onViewAttached and
 * onViewDetached keep one scroll-state map keyed by outer adapter position. The map and the pool
 * are shared by every slider that uses the same helper instance.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import android.content.Context
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.getIntDimension
import com.valbelio.itvplayer.ui.library.extensions.getInteger
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem
import com.valbelio.itvplayer.ui.organism.OrganismGridSliderItemDecoration
import com.valbelio.itvplayer.ui.organism.OrganismSliderItemDecoration
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker
import com.valbelio.itvplayer.ui.template.view.TemplateEngineRecyclerViewAdapter

class SliderTypeAdapterHelper {

    /**
     * Added to the column count to give the prefetch size; with 3 columns, 4 items are prefetched.
     */
    val preFetchAddend = 1

    /**
     * Keyed by outer adapter position rather than slider identity, so any slider bound at a
     * position gets the state saved there. This class only overwrites entries and never removes
     * them.
     */
    var sliderScrollState = HashMap<Int, Parcelable?>()

    var sharedViewPool: RecycledViewPool? = null

    @Suppress("UNCHECKED_CAST") // <T : Any>TemplateEngineRecyclerView cast code
    fun bind(
        recyclerView: RecyclerView,
        items: List<MoleculeSliderItem>,
        impressionTracker: TemplateImpressionTracker
    ) {
        // as? yields null both when no adapter is set and when the adapter is of another type, and
        // only then is a new one created and installed.
        var adapter = recyclerView.adapter as? TemplateEngineRecyclerViewAdapter<MoleculeSliderItem>
        if (adapter == null) {
            adapter = createSliderAdapter(impressionTracker)
            recyclerView.adapter = adapter
        }

        adapter.submitList(items)
    }

    fun allocateSharedViewPool(viewPool: RecycledViewPool) {
        sharedViewPool = viewPool
    }

    fun configure(recyclerView: RecyclerView, isGridLayout: Boolean) {
        val healthLayoutManager = createLayoutManager(recyclerView.context, isGridLayout)

        val marginStart = recyclerView.context.getIntDimension(R.dimen.organism_slider_margin_horizontal)
        val sliderItemSpacing = recyclerView.context.getIntDimension(R.dimen.organism_slider_item_spacing)
        val verticalMargin = recyclerView.context.getIntDimension(R.dimen.template_engine_item_vertical_margin)
        val columns = recyclerView.context.getInteger(R.integer.organism_slider_columns)
        // The grid decoration also takes the vertical margin and the column count; the linear one
        // takes only the start margin and the item spacing.
        val itemDecoration = if (isGridLayout) {
            OrganismGridSliderItemDecoration(
                    marginStart,
                    sliderItemSpacing,
                    verticalMargin,
                    columns
            )
        } else {
            OrganismSliderItemDecoration(marginStart, sliderItemSpacing)
        }
        recyclerView.addItemDecoration(
                itemDecoration
        )

        recyclerView.layoutManager = healthLayoutManager

        // With no pool allocated, the RecyclerView keeps its own pool and the default prefetch
        // count.
        sharedViewPool?.let {
            recyclerView.setRecycledViewPool(it)
            // Return children to the shared pool when the slider is detached
            (recyclerView.layoutManager as LinearLayoutManager).recycleChildrenOnDetach = true
            // Prefetch one item more than the column count
            (recyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount = recyclerView.context.getInteger(
                R.integer.organism_slider_columns) + preFetchAddend
        }
    }

    /**
     * The grid manager is built with the column count from resources; both branches return
     * LinearLayoutManager subclasses, which the casts in configure and in the slider adapter rely
     * on.
     */
    fun createLayoutManager(context: Context, isGridLayout: Boolean): LinearLayoutManager {
        return if (isGridLayout) {
            TrackableGridLayoutManager(
                    context, context.getInteger(R.integer.organism_slider_columns)
            )
        } else {
            TrackableLinearLayoutManager(context)
        }
    }

    fun createSliderAdapter(
        impressionTracker: TemplateImpressionTracker
    ): TemplateEngineRecyclerViewAdapter<MoleculeSliderItem> {
        // Every molecule type adapter gets the same impression tracker that was passed to bind.
        return TemplateEngineRecyclerViewAdapter<MoleculeSliderItem>().apply {
            addTypeAdapter(
                MoleculeSliderItemTypeAdapter(
                    impressionTracker
                )
            )
            addTypeAdapter(
                MoleculeSliderItemMetaDataFreeTypeAdapter(
                    impressionTracker
                )
            )
            addTypeAdapter(
                MoleculeSliderItemPortraitTypeAdapter(
                    impressionTracker
                )
            )
        }
    }

    fun onViewAttached(adapterPosition: Int, layoutManager: LinearLayoutManager) {
        // A missing key or a null saved state both lead to scrollToPosition(0), so a reused view
        // does not keep another slider's offset.
        val state: Parcelable? = sliderScrollState[adapterPosition]
        state?.let {
            layoutManager.onRestoreInstanceState(state)
        } ?: layoutManager.scrollToPosition(0)
    }

    fun onViewDetached(adapterPosition: Int, layoutManager: LinearLayoutManager) {
        // The saved state may be null, and it then resets the slider to the start on the next
        // attach.
        sliderScrollState[adapterPosition] = layoutManager.onSaveInstanceState()
    }
}
