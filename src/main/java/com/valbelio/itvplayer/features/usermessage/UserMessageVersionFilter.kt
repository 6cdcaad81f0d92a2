/*
 * Contract for narrowing a list of user messages to those that apply here.
 */
package com.valbelio.itvplayer.features.usermessage

import com.valbelio.itvplayer.entities.usermessage.UserMessage

interface UserMessageVersionFilter {
    fun filter(userMessages: List<UserMessage>): List<UserMessage>
}
