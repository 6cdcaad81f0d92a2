package com.valbelio.itvplayer.services.cpt.payload.production

import com.valbelio.itvplayer.services.cpt.events.CptElementEvent
import com.valbelio.itvplayer.services.cpt.events.CptProductionEvent
import com.valbelio.itvplayer.services.cpt.events.CptScreenEvent

/**
 * Takes the ids of an event that is a [CptProductionEvent]; the caller checks that it is one.
 */
class ProductionPayloadFactoryImpl : ProductionPayloadFactory {

    override fun create(cptElementEvent: CptElementEvent): ProductionPayload = create(cptElementEvent as CptProductionEvent)

    override fun create(cptScreenEvent: CptScreenEvent): ProductionPayload = create(cptScreenEvent as CptProductionEvent)

    private fun create(event: CptProductionEvent) =
        ProductionPayload(productionId = event.productionId.orEmpty(), episodeId = event.episodeId, programmeId = event.programmeId)
}
