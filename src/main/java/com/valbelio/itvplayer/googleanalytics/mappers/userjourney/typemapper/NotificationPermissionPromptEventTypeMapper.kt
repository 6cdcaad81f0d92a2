/*
 * Maps the notification-permission prompt's button-click event to a Google Analytics click event
 * whose only added parameter is the button name.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NotificationPermissionPromptButtonClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NotificationPermissionPromptUserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap.TrackableType.STRING
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

class NotificationPermissionPromptEventTypeMapper(
    private val mapUtils: GaMapUtils,
) : EventTypeMapper<NotificationPermissionPromptUserJourneyEvent> {

    /**
     * The only branch handles the button-click event type, and because the when has no else, any
     * new subtype of the prompt event needs a branch here before it will compile.
     */
    override fun mapEvent(event: NotificationPermissionPromptUserJourneyEvent): GaEvent {
        return when (event) {
            is NotificationPermissionPromptButtonClickEvent -> {
                GaEvent(
                    EventType.CLICK_EVENT,
                    mapUtils.addInitialParameters().apply {
                        // The button name is passed through exactly as the event holds it, without
                        // the lowercasing that other mappers apply.
                        put("button_name", STRING(event.buttonName))
                    },
                )
            }
        }
    }
}
