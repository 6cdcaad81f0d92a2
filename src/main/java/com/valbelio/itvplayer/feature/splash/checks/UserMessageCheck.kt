package com.valbelio.itvplayer.feature.splash.checks

import com.valbelio.itvplayer.core.model.usermessage.UserMessage

/**
 * Finds the user message the splash screen shows, and tracks what the user does with it.
 */
interface UserMessageCheck {
    suspend fun userMessage(): UserMessageUi?
    fun trackDialogLoad(userMessageType: UserMessage.Type)
    fun trackDialogOptionSelected(type: UserMessage.Type)
}
