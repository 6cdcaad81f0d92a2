package com.valbelio.itvplayer.core.domain.pretxreminder

/**
 * Whether the app may notify the user of a reminder, and so whether to prompt for the permission.
 */
interface ReminderNotifPromptHandler {
    fun shouldShowPermissionPrompt(): Boolean
    fun isNotifPermissionGranted(): Boolean
}
