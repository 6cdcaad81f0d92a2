package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NotificationPermissionPromptScreenOpenedEvent

/**
 * Fixes the input type of ScreenEventTypeMapper to the NotificationPermissionPromptScreenOpenedEvent family.
 */
interface NotificationPermissionPromptScreenEventTypeMapper :
    ScreenEventTypeMapper<NotificationPermissionPromptScreenOpenedEvent>
