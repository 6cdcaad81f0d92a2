package com.valbelio.itvplayer.core.domain.pretxreminder

import com.valbelio.itvplayer.core.domain.features.pushnotifications.SystemNotificationOptInChecker
import javax.inject.Inject

/**
 * Reads the system's notification setting for the app: with notifications off, a reminder could
 * not reach the user, so the prompt is shown.
 */
class ReminderNotifPromptHandlerImpl @Inject constructor(
    private val systemNotificationOptInChecker: SystemNotificationOptInChecker,
) : ReminderNotifPromptHandler {

    override fun shouldShowPermissionPrompt(): Boolean = !isNotifPermissionGranted()

    override fun isNotifPermissionGranted(): Boolean = systemNotificationOptInChecker.isEnabled()
}
