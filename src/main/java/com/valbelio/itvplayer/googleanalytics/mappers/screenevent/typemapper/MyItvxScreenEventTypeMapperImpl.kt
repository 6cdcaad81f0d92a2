/*
 * Maps each of the four MyItvx screen openings (continue watching, my list, downloads and value
 * proposition) to a fixed GA screen event. The branches match named values with no else, so the
 * compiler checks that every MyItvxScreenOpenedEvent subtype has a target. No event data reaches
 * the result.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.MyItvxScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.MyItvxScreenOpenedEvent.ItvxContinueWatchingScreenLoadOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.MyItvxScreenOpenedEvent.ItvxDownloadsScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.MyItvxScreenOpenedEvent.ItvxMyListScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.MyItvxScreenOpenedEvent.ItvxValuePropositionScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaContinueWatchingScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaDownloadsScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaMyAccountScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaMyListScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent

internal class MyItvxScreenEventTypeMapperImpl : MyItvxScreenEventTypeMapper {

    /**
     * Each branch returns a constant GA value, so two opens of the same screen produce the same
     * result.
     */
    override fun map(event: MyItvxScreenOpenedEvent): GaScreenEvent = when (event) {
        ItvxContinueWatchingScreenLoadOpenedEvent -> GaContinueWatchingScreenEvent
        ItvxMyListScreenOpenedEvent -> GaMyListScreenEvent
        ItvxDownloadsScreenOpenedEvent -> GaDownloadsScreenEvent
        // The value proposition screen is reported as GaMyAccountScreenEvent. This is the one
        // branch whose GA name does not mirror its input name.
        ItvxValuePropositionScreenOpenedEvent -> GaMyAccountScreenEvent
    }
}
