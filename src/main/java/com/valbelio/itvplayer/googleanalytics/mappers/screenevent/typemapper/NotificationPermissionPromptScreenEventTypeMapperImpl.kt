/*
 * Maps the notification permission prompt opening to its fixed GA screen event through a
 * one-branch exhaustive when.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NotificationPermissionPromptScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NotificationPermissionScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaNotificationPermissionPromptScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent

class NotificationPermissionPromptScreenEventTypeMapperImpl : NotificationPermissionPromptScreenEventTypeMapper {
    override fun map(event: NotificationPermissionPromptScreenOpenedEvent): GaScreenEvent =
        when (event) {
            // NotificationPermissionScreenOpenedEvent is matched as a value. Because it is the
            // only branch and there is no else, it must be the sole case of
            // NotificationPermissionPromptScreenOpenedEvent for this to compile.
            NotificationPermissionScreenOpenedEvent -> GaNotificationPermissionPromptScreenEvent
        }
}
