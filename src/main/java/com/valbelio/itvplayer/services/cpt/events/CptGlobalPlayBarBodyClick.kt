package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem

/**
 * A click on the bar's body, which opens the item's episode list; the ids are those of the item.
 */
class CptGlobalPlayBarBodyClick(
    continueWatchingItem: ContinueWatchingItem,
) : CptElementClickEvent(
    name = "continue-watching",
    elementType = "global-play-bar",
    destination = "episode-list",
),
    CptProductionEvent {
    override val productionId: String? = continueWatchingItem.productionId
    override val episodeId: String? = continueWatchingItem.episodeId
    override val programmeId: String? = continueWatchingItem.programmeId
}
