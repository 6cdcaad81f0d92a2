/*
 * Screen-opened events for the postcode landing and entry screens. Both hold the same pair of
 * screen name and user journey, so a tracker can tell them apart only by their subclass.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

import com.valbelio.itvplayer.core.domain.features.postcode.PostcodeScreenName
import com.valbelio.itvplayer.core.domain.features.postcode.PostcodeUserJourney

sealed class PostcodeScreenOpenedEvent : ScreenOpenedEvent() {
    data class PostcodeLandingOpenedEvent(
        val postcodeScreenName: PostcodeScreenName,
        val postcodeUserJourney: PostcodeUserJourney
    ) : PostcodeScreenOpenedEvent()

    data class PostcodeEnterOpenedEvent(
        val postcodeScreenName: PostcodeScreenName,
        val postcodeUserJourney: PostcodeUserJourney
    ) : PostcodeScreenOpenedEvent()
}
