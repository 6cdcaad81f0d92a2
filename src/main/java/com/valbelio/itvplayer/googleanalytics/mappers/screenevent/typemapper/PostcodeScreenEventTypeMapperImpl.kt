/*
 * Maps a postcode screen-opened event to an analytics screen event. The subtype picks a landing or
 * enter event, and the screen name and user journey are passed through.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PostcodeScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaPostcodeEnterEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaPostcodeLandingEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent

class PostcodeScreenEventTypeMapperImpl : PostcodeScreenEventTypeMapper {
    /**
     * Both branches build their result from the same two values, postcodeScreenName and
     * postcodeUserJourney, unchanged. Only the constructor chosen tells landing from enter, so
     * swapping them would report each screen as the other.
     */
    override fun map(event: PostcodeScreenOpenedEvent): GaScreenEvent =
        when (event) {
            is PostcodeScreenOpenedEvent.PostcodeLandingOpenedEvent ->
                GaPostcodeLandingEvent(
                    postcodeScreenName = event.postcodeScreenName,
                    postcodeUserJourney = event.postcodeUserJourney,
                )

            is PostcodeScreenOpenedEvent.PostcodeEnterOpenedEvent ->
                GaPostcodeEnterEvent(
                    postcodeScreenName = event.postcodeScreenName,
                    postcodeUserJourney = event.postcodeUserJourney,
                )
        }
}
