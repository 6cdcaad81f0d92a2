/*
 * Delete-episode button click that also reports the production, episode and programme ids of its
 * OfflineProduction. All three ids are read once, at construction, to satisfy CptProductionEvent.
 */
package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.entities.feed.OfflineProduction

class CptMyItvDeleteDownloadClick(
    offlineProduction: OfflineProduction,
) :
    CptElementClickEvent(
        "my_itv_delete_episode",
        "button",
        null,
    ),
    CptProductionEvent {
    override val productionId: String? = offlineProduction.productionId

    override val episodeId: String? = offlineProduction.episodeId

    override val programmeId: String? = offlineProduction.programmeId
}
