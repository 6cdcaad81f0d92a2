/*
 * A yes-or-no check, for each UserMessage, of whether it must be displayed.
 */
package com.valbelio.itvplayer.core.domain.features.usermessage

import com.valbelio.itvplayer.core.model.usermessage.UserMessage

interface UserMessageFrequencyChecker {
    fun mustBeDisplayed(userMessage: UserMessage): Boolean
}
