/*
 * Turns an onward-journey screen event into an analytics screen event. The autoplay case yields a
 * content-card-opened event and the rail case yields a rail-opened event. Both are filled with the
 * same seven values read from the event's currentProduction.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.OnwardJourneyScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaOnwardJourneyContentCardOpened
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaOnwardJourneyRailOpened
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent

class OnwardJourneyScreenEventTypeMapperImpl : OnwardJourneyScreenEventTypeMapper {
    /**
     * Both branches copy programmeTitle, episodeId, tier, ccid, series and episode as given. Genre
     * is the first entry of categories, so ["Drama", "Crime"] gives "Drama" and an empty list
     * falls back to an empty string. Because this when is an expression with no else, the compiler
     * rejects it once any subtype lacks a branch.
     */
    override fun map(event: OnwardJourneyScreenEvent): GaScreenEvent =
        when (event) {
            is OnwardJourneyScreenEvent.OnwardJourneyAutoplayOpenedEvent ->
                GaOnwardJourneyContentCardOpened(
                    programmeName = event.currentProduction.programmeTitle,
                    episodeId = event.currentProduction.episodeId,
                    genre = event.currentProduction.categories.firstOrNull() ?: "",
                    tier = event.currentProduction.tier,
                    ccid = event.currentProduction.ccid,
                    series = event.currentProduction.series,
                    episode = event.currentProduction.episode,
                )
            is OnwardJourneyScreenEvent.OnwardJourneyRailOpenedEvent ->
                GaOnwardJourneyRailOpened(
                    programmeName = event.currentProduction.programmeTitle,
                    episodeId = event.currentProduction.episodeId,
                    genre = event.currentProduction.categories.firstOrNull() ?: "",
                    tier = event.currentProduction.tier,
                    ccid = event.currentProduction.ccid,
                    series = event.currentProduction.series,
                    episode = event.currentProduction.episode,
                )
        }
}
