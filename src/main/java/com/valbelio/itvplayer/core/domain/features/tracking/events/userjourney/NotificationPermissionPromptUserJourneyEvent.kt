package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * User journey events of the notification permission prompt.
 */
sealed class NotificationPermissionPromptUserJourneyEvent : UserJourneyEvent()
