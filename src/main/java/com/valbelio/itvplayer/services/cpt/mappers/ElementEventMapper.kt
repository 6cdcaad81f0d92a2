package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.services.cpt.events.CptUserJourneyEvent

/**
 * Converts user-journey events to cpt element or form events; null when the event is not reported.
 */
interface ElementEventMapper {
    fun map(userJourneyEvent: UserJourneyEvent): CptUserJourneyEvent?
}
