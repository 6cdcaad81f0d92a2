/*
 * Fetches the user's messages as a list emitted by a Single.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.usermessage.UserMessage
import io.reactivex.Single

interface UserMessageRepository {

    fun getUserMessages(): Single<List<UserMessage>>
}
