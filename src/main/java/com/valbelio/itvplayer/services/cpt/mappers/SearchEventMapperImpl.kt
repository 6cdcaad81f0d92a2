/*
 * Turns search query journey events into CptSearchEvent values carrying the query and source, and
 * returns null for every other event.
 */
package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.services.cpt.events.CptSearchEvent

import ri.SearchClearEvent
import ri.SearchQueryEvent
import ri.SearchResultsEvent
import ri.UserJourneyEvent

class SearchEventMapperImpl : SearchEventMapper {
    /**
     * isSupported accepts only SearchQueryEvent, so map returns null for any other event, search
     * results and clear events included. mapSearchEvent is therefore reached only with a query
     * event.
     */
    override fun map(userJourneyEvent: UserJourneyEvent): CptSearchEvent? {
        return when {
            isSupported(userJourneyEvent) -> mapSearchEvent(userJourneyEvent)
            else -> null
        }
    }

    private fun isSupported(userJourneyEvent: UserJourneyEvent): Boolean {
        return userJourneyEvent is SearchQueryEvent
    }

    private fun mapSearchEvent(userJourneyEvent: UserJourneyEvent): CptSearchEvent {
        return when (userJourneyEvent) {
            is SearchQueryEvent -> CptSearchEvent(userJourneyEvent.query, userJourneyEvent.source)
            is SearchResultsEvent -> CptSearchEvent(userJourneyEvent.query, userJourneyEvent.source)
            is SearchClearEvent -> CptSearchEvent(userJourneyEvent.query, userJourneyEvent.source)
            else -> throw IllegalArgumentException("$userJourneyEvent not supported!")
        }
    }
}
