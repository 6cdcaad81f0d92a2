package com.valbelio.itvplayer.googleanalytics.mappers

import com.valbelio.itvplayer.features.tracking.events.UserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.GaUserJourneyEvent

/**
 * Maps from [UserJourneyEvent] to local Google Analytics user journey events [GaUserJourneyEvent].
 */
interface UserJourneyEventMapper {

    /**
     * Maps from [UserJourneyEvent] to [GaUserJourneyEvent].
     * The output [GaUserJourneyEvent] may be null if no suitable mapping was found.
     */
    fun map(userJourneyEvent: UserJourneyEvent): GaUserJourneyEvent?
}
