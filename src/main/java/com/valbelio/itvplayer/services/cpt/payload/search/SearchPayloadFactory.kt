/*
 * Contract for building a search payload from a search event.
 */
package com.valbelio.itvplayer.services.cpt.payload.search

import com.valbelio.itvplayer.services.cpt.events.CptSearchEvent

interface SearchPayloadFactory {
    fun create(cptElementEvent: CptSearchEvent): SearchPayload
}
