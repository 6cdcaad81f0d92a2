/*
 * Screen-opened event type for the notification permission prompt, with one concrete object.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The notification permission prompt opened. */
sealed class NotificationPermissionPromptScreenOpenedEvent : ScreenOpenedEvent()

object NotificationPermissionScreenOpenedEvent : NotificationPermissionPromptScreenOpenedEvent()
