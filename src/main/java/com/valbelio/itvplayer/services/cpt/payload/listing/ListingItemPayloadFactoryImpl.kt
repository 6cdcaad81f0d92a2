/*
 * Turns list-load events into listing payloads, and each event's items into list-item payloads,
 * keeping their order. Positions at both levels go through CptConversionUtil.convertPosition. The
 * listing keeps its default page-position type.
 */
package com.valbelio.itvplayer.services.cpt.payload.listing

import com.valbelio.itvplayer.services.cpt.CptConversionUtil
import com.valbelio.itvplayer.services.cpt.events.CptListLoadEvent
import com.valbelio.itvplayer.services.cpt.payload.list.ListItemPayload

class ListingItemPayloadFactoryImpl : ListingItemPayloadFactory {

    /**
     * The output matches the input in size and order: one payload per event, and one item payload
     * per event item.
     */
    override fun create(cptListLoadEvents: List<CptListLoadEvent>?): List<ListingItemPayload>? {
        // A null event list gives null rather than an empty list, and an empty list gives an empty
        // list. Each item gets the fixed string "item-position" as its fifth constructor argument.
        return cptListLoadEvents?.map { event ->
            ListingItemPayload(
                id = event.id,
                name = event.name,
                position = CptConversionUtil.convertPosition(event.position),
                items = event.items.map { item ->
                    ListItemPayload(
                        item.id,
                        item.name,
                        item.type,
                        item.feed,
                        "item-position",
                        CptConversionUtil.convertPosition(item.position),
                        item.episodeId,
                        item.programmeId,
                        item.productionId,
                        item.urlId,
                    )
                },
            )
        }
    }
}
