/*
 * Suspending getters and setters for two session flags: splash played and app session initialised.
 */
package com.valbelio.itvplayer.core.domain.repositories

interface AppSessionRepository {
    suspend fun setHasSplashPlayed(hasPlayed: Boolean)
    suspend fun hasSplashPlayed(): Boolean

    suspend fun setAppSessionInitialised(isInitialised: Boolean)

    suspend fun isAppSessionInitialised(): Boolean
}
