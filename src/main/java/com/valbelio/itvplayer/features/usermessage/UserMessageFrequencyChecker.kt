/*
 * Contract for deciding whether a given user message should be displayed now.
 */
package com.valbelio.itvplayer.features.usermessage

import com.valbelio.itvplayer.entities.usermessage.UserMessage

interface UserMessageFrequencyChecker {
    fun mustBeDisplayed(userMessage: UserMessage): Boolean
}
