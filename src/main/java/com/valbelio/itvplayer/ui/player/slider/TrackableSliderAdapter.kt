/*
 * Base adapter for sliders that adds an impression when a row's view attaches to the window and
 * removes it when the view detaches. Subclasses supply the items and build the ImpressionData. A
 * null result skips tracking for that row.
 */
package com.valbelio.itvplayer.ui.player.slider

import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem
import com.valbelio.itvplayer.ui.player.tracking.ItemTracker
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData

abstract class TrackableSliderAdapter<VH : RecyclerView.ViewHolder>(
    private val itemTracker: ItemTracker
) : RecyclerView.Adapter<VH>() {

    abstract fun setSliderItems(items: List<MoleculeSliderItem>)

    override fun onViewAttachedToWindow(holder: VH) {
        buildImpressionData(holder)?.let {
            itemTracker.addImpression(it)
        }
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        buildImpressionData(holder)?.let {
            itemTracker.removeImpression(it)
        }
    }

    abstract fun buildImpressionData(holder: VH): ImpressionData?
}
