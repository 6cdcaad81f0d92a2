/*
 * Contract for user message lookups; each call emits at most one UserMessage, completes empty, or
 * fails.
 */
package com.valbelio.itvplayer.features.usermessage

import com.valbelio.itvplayer.entities.usermessage.UserMessage
import io.reactivex.Maybe

interface UserMessageController {
    fun getHighestPriorityMessage(): Maybe<UserMessage>
    fun getKillSwitch(): Maybe<UserMessage>
}
