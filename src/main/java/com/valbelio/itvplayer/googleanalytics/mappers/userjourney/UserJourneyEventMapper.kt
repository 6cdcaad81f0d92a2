package com.valbelio.itvplayer.googleanalytics.mappers.userjourney

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.GaEvent

/**
 * Turns a user journey event into the Google Analytics event it reports, or null when it reports none.
 */
interface UserJourneyEventMapper {
    fun map(userJourneyEvent: UserJourneyEvent): GaEvent?
}
