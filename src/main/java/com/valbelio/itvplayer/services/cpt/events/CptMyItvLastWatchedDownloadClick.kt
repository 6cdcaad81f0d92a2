/*
 * Download button click for a continue-watching item. The item's production, episode and programme
 * ids are read once, at construction, and exposed through CptProductionEvent.
 */
package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem

class CptMyItvLastWatchedDownloadClick(
    continueWatchingItem: ContinueWatchingItem,
) :
    CptElementClickEvent(
        "my_itvx_download",
        "button",
        null,
    ),
    CptProductionEvent {
    override val productionId: String? = continueWatchingItem.productionId

    override val episodeId: String? = continueWatchingItem.episodeId

    override val programmeId: String? = continueWatchingItem.programmeId
}
