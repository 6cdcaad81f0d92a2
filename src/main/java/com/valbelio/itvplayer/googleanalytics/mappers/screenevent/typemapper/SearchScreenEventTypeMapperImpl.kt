package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SearchScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SearchScreenNoResultsEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SearchScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaSearchScreenEvent

class SearchScreenEventTypeMapperImpl : SearchScreenEventTypeMapper {

    /**
     * Opened and no-results events map to different analytics events. The no-results event sends
     * the search query unchanged. With no else branch, each subtype needs its own
     * branch.
     */
    override fun map(event: SearchScreenEvent): GaScreenEvent = when (event) {
        is SearchScreenOpenedEvent -> GaSearchScreenEvent.GaSearchScreenOpenedEvent(
            screenVariant = event.screenVariant,
        )
        is SearchScreenNoResultsEvent -> GaSearchScreenEvent.GaSearchScreenNoResultsEvent(
            searchQuery = event.searchQuery,
        )
    }
}
