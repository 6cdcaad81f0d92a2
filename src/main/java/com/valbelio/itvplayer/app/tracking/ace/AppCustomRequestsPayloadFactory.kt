/*
 * Turns the three Evrato request events into ACE events named after the request's stage: loading,
 * success or error. All three go through buildEvent, which stamps the session id, the event's
 * transaction id, the time and the platform. Only the error stage attaches a data map.
 */
package com.valbelio.itvplayer.app.tracking.ace

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoLoadingEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoSuccessEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.services.ace.AceEvent
import javax.inject.Inject

class AppCustomRequestsPayloadFactory @Inject constructor(
    private val sessionIdProvider: AceSessionIdProvider,
) {

    /**
     * Only the three Evrato events produce a payload. Any other event returns null, which the
     * caller drops.
     */
    fun create(userJourneyEvent: UserJourneyEvent): AceEvent? {
        return when(userJourneyEvent) {
            is EvratoLoadingEvent -> {
                buildEvent("evrato.app.request", userJourneyEvent.transactionId, null)
            }
            is EvratoSuccessEvent -> {
                buildEvent("evrato.app.request.success", userJourneyEvent.transactionId, null)
            }
            is EvratoErrorEvent -> {
                buildEvent("evrato.app.request.error", userJourneyEvent.transactionId, buildMap {
                    put("errorId", "sdk-evrato-world-cup-error")
                    // The stack is appended after a space when present. For example, message
                    // "Timeout" with stack "at X" gives "Timeout at X", and a null stack leaves
                    // just "Timeout".
                    put("responseText", userJourneyEvent.errorStack?.let { "${userJourneyEvent.errorMessage} $it" } ?: userJourneyEvent.errorMessage)
                })
            }
            else -> null
        }
    }

    /**
     * Because the tid comes from the event's transactionId, the request, success and error events
     * for one request share the same tid. The data field is null for the loading and success
     * stages.
     */
    private fun buildEvent(eventName: String, transactionId: String, errorParams: Map<String, Any>?) = AceEvent(
        name = eventName,
        sid = sessionIdProvider.getSid(),
        tid = transactionId,
        timestamp = System.currentTimeMillis(),
        productPlatform = "mobile",
        data = errorParams
    )
}
