/*
 * Provides user messages through the inherited fetchList, keyed by KEY_USER_MESSAGE, with a lambda
 * calling UserMessageService.fetch as the source.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.entities.usermessage.UserMessage
import com.valbelio.itvplayer.repositories.UserMessageRepository
import com.valbelio.itvplayer.services.UserMessageService
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class UserMessageRepositoryImpl(
    private val userMessageService: UserMessageService,
    cache: Cache
) : CachedRepository(cache), UserMessageRepository {

    /**
     * Twelve hours in milliseconds, 12 × 3600 × 1000 = 43200000, far longer than the five minutes
     * used by the other repositories here.
     */
    override val defaultCacheDuration = TimeUnit.HOURS.toMillis(12L)

    override fun getUserMessages(): Single<List<UserMessage>> =
        fetchList(
            key = KEY_USER_MESSAGE,
            clazz = UserMessage::class
        ) {
            userMessageService.fetch()
        }

    companion object {
        const val KEY_USER_MESSAGE = "KEY_USER_MESSAGE"
    }
}
