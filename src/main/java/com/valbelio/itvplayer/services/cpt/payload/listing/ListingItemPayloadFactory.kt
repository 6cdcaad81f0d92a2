/*
 * Contract for building listing payloads from list-load events; both input and result may be null.
 */
package com.valbelio.itvplayer.services.cpt.payload.listing

import com.valbelio.itvplayer.services.cpt.events.CptListLoadEvent

interface ListingItemPayloadFactory {
    fun create(cptListLoadEvents: List<CptListLoadEvent>?): List<ListingItemPayload>?
}
