/*
 * Groups download items under an id, and derives impression tracking data from that id as a slider
 * with a fixed "downloads" layout.
 */
package com.valbelio.itvplayer.ui.main.myitv.downloads

import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData

data class DownloadsItemList(
    val id: String,
    val items: List<MoleculeDownloadsAdapterItem.MoleculeDownloadsItem>
) {
    val impressionData = ImpressionData(
        trackingId = id,
        componentType = ComponentType.SLIDER,
        layoutId = "downloads"
    )
}
