/*
 * Declares how a list-item click becomes a GaUserJourneyEvent, or null when it is not reported.
 */
package com.valbelio.itvplayer.googleanalytics.mappers

import com.valbelio.itvplayer.features.tracking.events.ListItemClickEvent
import com.valbelio.itvplayer.googleanalytics.events.GaUserJourneyEvent

interface ListClickEventMapper {
    fun map(listItemClickEvent: ListItemClickEvent): GaUserJourneyEvent?
}
