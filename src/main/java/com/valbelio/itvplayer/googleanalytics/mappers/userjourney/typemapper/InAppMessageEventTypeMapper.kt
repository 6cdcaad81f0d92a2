/*
 * Maps each in-app message event to a GaEvent: displayed and dismissed messages get their own
 * message event types, and a button press is reported as a generic click event. All three branches
 * start from gaMapUtils.addInitialParameters() and put the same five message keys, and the click
 * branch adds the button name. Link, title and body are passed through unchanged, while type and
 * action are lowercased and then hyphenated. The when has no else branch, so each new message
 * event subtype needs a branch here before it compiles.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.InAppMessageUserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

class InAppMessageEventTypeMapper(
    private val gaMapUtils: GaMapUtils
) : EventTypeMapper<InAppMessageUserJourneyEvent> {

    override fun mapEvent(event: InAppMessageUserJourneyEvent): GaEvent =
        when (event) {
            is InAppMessageUserJourneyEvent.BrazeInAppMessageDisplayed -> {
                val eventType = EventType.MESSAGE_DISPLAYED_ITV
                val trackables = gaMapUtils.addInitialParameters().apply {
                    put("link_url", GaMap.TrackableType.STRING(event.linkUrl))
                    put("message_title", GaMap.TrackableType.STRING(event.messageTitle))
                    put("message_body", GaMap.TrackableType.STRING(event.messageBody))
                    // type and action are lowercased before hyphenate runs, so the case in which
                    // the event supplies them does not affect the reported value.
                    put("type", GaMap.TrackableType.STRING(event.type.lowercase().hyphenate()))
                    put("action", GaMap.TrackableType.STRING(event.action.lowercase().hyphenate()))
                }
                GaEvent(eventType, trackables)
            }
            is InAppMessageUserJourneyEvent.BrazeInAppMessageDismissed -> {
                // Uses the same five keys and transforms as the displayed event, and only the
                // event type differs. A change to the shared key set must be repeated in every
                // branch.
                val eventType = EventType.MESSAGE_DISMISSED_ITV
                val trackables = gaMapUtils.addInitialParameters().apply {
                   put("link_url", GaMap.TrackableType.STRING(event.linkUrl))
                   put("message_title", GaMap.TrackableType.STRING(event.messageTitle))
                   put("message_body", GaMap.TrackableType.STRING(event.messageBody))
                   put("type", GaMap.TrackableType.STRING(event.type.lowercase().hyphenate()))
                   put("action", GaMap.TrackableType.STRING(event.action.lowercase().hyphenate()))
                }
                GaEvent(eventType, trackables)
            }
            is InAppMessageUserJourneyEvent.BrazeOnButtonClicked -> {
                val eventType = EventType.CLICK_EVENT
                val trackables = gaMapUtils.addInitialParameters().apply {
                    put("link_url", GaMap.TrackableType.STRING(event.linkUrl))
                    put("message_title", GaMap.TrackableType.STRING(event.messageTitle))
                    put("message_body", GaMap.TrackableType.STRING(event.messageBody))
                    put("type", GaMap.TrackableType.STRING(event.type.lowercase().hyphenate()))
                    put("action", GaMap.TrackableType.STRING(event.action.lowercase().hyphenate()))
                    // The button name is lowercased but, unlike type and action, it is not
                    // hyphenated.
                    put("button_name", GaMap.TrackableType.STRING(event.buttonName.lowercase()))
                }
                GaEvent(eventType, trackables)
            }
        }
}
