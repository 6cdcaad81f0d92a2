/*
 * Load event for the global play bar that also implements CptProductionEvent, reading nullable
 * production, episode and programme ids from the given ContinueWatchingItem when constructed.
 */
package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem

class CptGlobalPlayBarLoad(
    continueWatchingItem: ContinueWatchingItem,
) : CptElementLoadEvent(
    name = "continue-watching",
    destination = "global-play-bar",
),
    CptProductionEvent {
    override val productionId: String? = continueWatchingItem.productionId
    override val episodeId: String? = continueWatchingItem.episodeId
    override val programmeId: String? = continueWatchingItem.programmeId
}
