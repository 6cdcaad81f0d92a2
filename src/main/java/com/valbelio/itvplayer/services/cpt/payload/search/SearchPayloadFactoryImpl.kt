/*
 * Copies the type, keyword and result count from a search event into a new search payload, field
 * for field, with no change or validation.
 */
package com.valbelio.itvplayer.services.cpt.payload.search

import com.valbelio.itvplayer.services.cpt.events.CptSearchEvent

class SearchPayloadFactoryImpl : SearchPayloadFactory {
    override fun create(cptElementEvent: CptSearchEvent): SearchPayload =
        SearchPayload(
            type = cptElementEvent.type,
            keyword = cptElementEvent.keyword,
            results = cptElementEvent.results,
        )
}
