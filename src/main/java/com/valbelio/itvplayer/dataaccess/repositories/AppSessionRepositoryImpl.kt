/*
 * Stores two session flags, splash played and session initialised, as Boolean entries in the
 * injected cache under fixed keys.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.repositories.AppSessionRepository
import com.valbelio.itvplayer.dataaccess.cache.Cache

class AppSessionRepositoryImpl(private val cache: Cache) : AppSessionRepository {

    override suspend fun hasSplashPlayed(): Boolean {
        // A null result from the cache reads as false, so the flag is false until a set call has
        // stored a value.
        return cache.getSuspend(
            KEY_SPLASH_PLAYED, Boolean::class
        ) ?: false
    }

    override suspend fun isAppSessionInitialised(): Boolean {
        return cache.getSuspend(
            KEY_APP_SESSION_INITIALISED, Boolean::class
        ) ?: false
    }

    override suspend fun setAppSessionInitialised(isInitialised: Boolean) {
        // Overwrites any earlier value for this key and passes no cache duration.
        cache.put(KEY_APP_SESSION_INITIALISED, isInitialised)
    }

    override suspend fun setHasSplashPlayed(hasPlayed: Boolean) {
        cache.put(KEY_SPLASH_PLAYED, hasPlayed)
    }

    companion object {
        private const val KEY_SPLASH_PLAYED = "KEY_SPLASH_PLAYED"
        private const val KEY_APP_SESSION_INITIALISED = "KEY_APP_SESSION_INITIALISED"
    }
}
