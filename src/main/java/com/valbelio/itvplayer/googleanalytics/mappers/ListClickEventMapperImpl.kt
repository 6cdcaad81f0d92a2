/*
 * Maps list-item clicks for analytics. Only a SearchMostPopularClickEvent becomes a GaShowClicked
 * carrying the item's name and a null category, and other clicks give null.
 */
package com.valbelio.itvplayer.googleanalytics.mappers

import com.valbelio.itvplayer.features.tracking.events.ListItemClickEvent
import com.valbelio.itvplayer.features.tracking.events.SearchMostPopularClickEvent
import com.valbelio.itvplayer.googleanalytics.events.GaShowClicked
import com.valbelio.itvplayer.googleanalytics.events.GaUserJourneyEvent

class ListClickEventMapperImpl : ListClickEventMapper {

    /**
     * Returns true for exactly the type that map turns into an event, so this check and map must
     * change together when a type is added.
     */
    fun isSupported(listItemClickEvent: ListItemClickEvent) =
        when (listItemClickEvent) {
            is SearchMostPopularClickEvent -> true
            else -> false
        }

    override fun map(listItemClickEvent: ListItemClickEvent): GaUserJourneyEvent? {
        return if (listItemClickEvent is SearchMostPopularClickEvent) {
            mapUserJourneyEventToGoogleAnalyticsTag(listItemClickEvent)
        } else {
            null
        }
    }

    /**
     * Throws IllegalArgumentException for any other type. map calls this only after its own type
     * check, so map returns null instead.
     */
    fun mapUserJourneyEventToGoogleAnalyticsTag(listItemClickEvent: ListItemClickEvent): GaUserJourneyEvent {
        return when (listItemClickEvent) {
            is SearchMostPopularClickEvent -> GaShowClicked(
                showName = listItemClickEvent.name,
                category = null
            )
            else -> {
                throw IllegalArgumentException("$listItemClickEvent not supported")
            }
        }
    }
}
