/*
 * Declares two overloads that turn form outcomes and user-journey steps into GaFormEvent values,
 * where null means the event is not reported.
 */
package com.valbelio.itvplayer.googleanalytics.mappers

import com.valbelio.itvplayer.features.tracking.events.FormEvent
import com.valbelio.itvplayer.features.tracking.events.UserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.GaFormEvent

interface FormEventMapper {
    fun map(formEvent: FormEvent): GaFormEvent?
    fun map(userJourneyEvent: UserJourneyEvent): GaFormEvent?
}
