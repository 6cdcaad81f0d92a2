/*
 * Postcode-flow tracking events, sealed under UserJourneyEvent so a when over them can be
 * exhaustive. Every case carries the PostcodeUserJourney; only the add, change and this-is-correct
 * clicks also record which PostcodeScreenName they came from.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.domain.features.postcode.PostcodeScreenName
import com.valbelio.itvplayer.core.domain.features.postcode.PostcodeUserJourney

sealed class PostcodeUserJourneyEvent : UserJourneyEvent() {

    data class PostcodeAddClick(
        val postcodeScreenName: PostcodeScreenName,
        val postcodeUserJourney: PostcodeUserJourney
    ) : PostcodeUserJourneyEvent()

    /**
     * The error is a plain String, so whatever text the caller passes is what gets tracked.
     */
    data class PostcodeSubmitFormError(
        val postcodeUserJourney: PostcodeUserJourney,
        val error: String
    ) : PostcodeUserJourneyEvent()

    data class PostcodeSubmitFormSuccess(
        val postcodeUserJourney: PostcodeUserJourney
    ) : PostcodeUserJourneyEvent()

    data class PostcodeChangeClick(
        val postcodeScreenName: PostcodeScreenName,
        val postcodeUserJourney: PostcodeUserJourney
    ) : PostcodeUserJourneyEvent()

    data class PostcodeThisIsCorrectClick(
        val postcodeScreenName: PostcodeScreenName,
        val postcodeUserJourney: PostcodeUserJourney
    ) : PostcodeUserJourneyEvent()

    data class PostcodeBackClick(
        val postcodeUserJourney: PostcodeUserJourney
    ) : PostcodeUserJourneyEvent()
}
