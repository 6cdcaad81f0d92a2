/*
 * Sealed set of in-app message tracking events, each carrying the same link, title, body, type and
 * action strings, so a when over InAppMessageUserJourneyEvent can be exhaustive.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

sealed class InAppMessageUserJourneyEvent : UserJourneyEvent() {

    data class BrazeInAppMessageDisplayed(
        val linkUrl: String,
        val messageTitle: String,
        val messageBody: String,
        val type: String,
        val action: String
    ) : InAppMessageUserJourneyEvent()

    data class BrazeInAppMessageDismissed(
        val linkUrl: String,
        val messageTitle: String,
        val messageBody: String,
        val type: String,
        val action: String
    ) : InAppMessageUserJourneyEvent()

    /**
     * Only this case adds buttonName, to record which button was clicked.
     */
    data class BrazeOnButtonClicked(
        val linkUrl: String,
        val messageTitle: String,
        val messageBody: String,
        val type: String,
        val action: String,
        val buttonName: String
    ) : InAppMessageUserJourneyEvent()
}
