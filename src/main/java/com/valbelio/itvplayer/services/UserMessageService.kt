package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.usermessage.UserMessage
import io.reactivex.Single

/**
 * Used to fetch user messages from the server
 */
interface UserMessageService {
    /**
     * Fetch a list of user messages from the server.
     */
    fun fetch(): Single<List<UserMessage>>
}
