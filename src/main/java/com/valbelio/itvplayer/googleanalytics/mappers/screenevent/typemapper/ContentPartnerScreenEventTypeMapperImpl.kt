/*
 * Reports a content partner page open through the same GA collection page event that collection
 * pages use, built from the partner title.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ContentPartnerScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ContentPartnerScreenEvent.ContentPartnerPageScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaCollectionScreenEvent.GaCollectionPageScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate

internal class ContentPartnerScreenEventTypeMapperImpl : ContentPartnerScreenEventTypeMapper {
    /**
     * The title, not an id, becomes the event's name. It is lowercased and then hyphenated in the
     * same way CollectionScreenEventTypeMapperImpl treats collection names, so a partner page and
     * a collection with the same title produce events with the same name.
     */
    override fun map(event: ContentPartnerScreenEvent): GaCollectionPageScreenOpenedEvent =
        when (event) {
            is ContentPartnerPageScreenOpenedEvent ->
                GaCollectionPageScreenOpenedEvent(event.title.lowercase().hyphenate())
        }
}
