/*
 * Click event for playing from the global play bar toward player; like the load event, it reads
 * its three nullable ids from the ContinueWatchingItem once, at construction.
 */
package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem

class CptGlobalPlayBarPlayClick(
    continueWatchingItem: ContinueWatchingItem,
) : CptElementClickEvent(
    name = "play.continue-watching",
    elementType = "global-play-bar",
    destination = "player",
),
    CptProductionEvent {
    override val productionId: String? = continueWatchingItem.productionId
    override val episodeId: String? = continueWatchingItem.episodeId
    override val programmeId: String? = continueWatchingItem.programmeId
}
