/*
 * Holds the data for one slider tile and derives the keys that tell tiles apart: content hashes
 * the parent title with the feed result, and itemId hashes the feed key with the title. Impression
 * tracking data is built once from the constructor values. The binding adapter below copies an
 * ObservableInt's current value into a ConstraintLayout's width.
 */
package com.valbelio.itvplayer.ui.molecule

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import android.view.ViewGroup
import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomTag
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.organism.OrganismSlider
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData
import java.util.Objects

@StabilityInferred(parameters = 0)
data class MoleculeSliderItem(
    val parentId: String,
    val parentTitle: String,
    val image: AtomImage,
    val title: AtomText,
    val titleMaxLines: Int? = null,
    val metadataLeft: AtomText? = null,
    val metadataRight: AtomText? = null,
    val description: AtomText? = null,
    val actionImage: AtomImage? = null,
    val progressBarText: MoleculeProgressBarText? = null,
    val callback: (tileIndex: Int) -> Unit,
    override val tag: AtomTag? = null,
    val width: ObservableInt,
    val feedResult: FeedResult,
    val feedType: String,
    val metadataContentDescription: String?,
    val componentType: ComponentType = ComponentType.SLIDER_ITEM,
    val tileType: OrganismSlider.TileType = OrganismSlider.TileType.STANDARD,
    val partnership: Int? = null,
    val contentOwner: Int? = null,
) : MoleculeWithTag {

    /**
     * Covers only parentTitle and feedResult, so changing only the image, width or callback leaves
     * this value the same.
     */
    override val content = Objects.hash(
        parentTitle,
        feedResult,
    ).toLong()

    override val itemId = Objects.hash(feedResult.key, title).toLong()

    /**
     * Declared in the class body, so it is left out of the generated equals, hashCode and copy.
     */
    var isTitleBold: Boolean = false

    // Invisible title of blank lines used to reserve the tile's maximum title height.
    val maxHeightAtomText = AtomText("\n\n\n\n\n")

    /**
     * Built at construction, so copy() with new values builds a fresh one from those values.
     */
    val impressionData = ImpressionData(
        parentId,
        parentTitle,
        componentType,
        feedType,
        feedResult = feedResult
    )
}

@BindingAdapter("dynamicWidth")
fun ConstraintLayout.setDynamicWidth(width: ObservableInt) {
    val layoutParams: ViewGroup.LayoutParams = this.layoutParams
    layoutParams.width = width.get()
    // Assigning the params back makes the view request a new layout, which changing the width
    // field alone would not do.
    this.layoutParams = layoutParams
}
