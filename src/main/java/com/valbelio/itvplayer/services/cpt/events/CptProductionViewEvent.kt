/*
 * Production-view screen event built either for a live channel or for a Production. Each
 * constructor must assign all three ids, because the properties have no initializer.
 */
package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.services.cpt.CptConversionUtil

class CptProductionViewEvent : CptScreenEvent, CptProductionEvent {

    /**
     * For example, channelId itv2 gives the name live.itv2, a production id taken from
     * CptConversionUtil, and null episode and programme ids.
     */
    constructor(channelId: String, cptListLoadEvents: List<CptListLoadEvent>? = null) : super(
        type = "production-view",
        name = "live.$channelId",
        elements = cptListLoadEvents,
    ) {
        productionId = CptConversionUtil.channelNameToProductionId(channelId)
        episodeId = null
        programmeId = null
    }


    /**
     * The name comes from encode in CptScreenEvents and the ids come from the production, and no
     * list elements are passed.
     */
    constructor(production: Production) : super(
        type = "production-view",
        name = encode(production)
    ) {
        productionId = production.productionId
        episodeId = production.episodeId
        programmeId = production.programme.programmeId
    }

    override val productionId: String?
    override val episodeId: String?
    override val programmeId: String?
}
