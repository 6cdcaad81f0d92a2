package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.usermessage.UserMessage

import io.reactivex.Single

/** The user messages (and kill switch) the app may show. */
interface UserMessageRepository {

    fun getUserMessages(): Single<List<UserMessage>>
}
