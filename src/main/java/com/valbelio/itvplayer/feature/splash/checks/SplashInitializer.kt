package com.valbelio.itvplayer.feature.splash.checks

/**
 * Work the splash screen runs before its checks.
 */
interface SplashInitializer {
    suspend fun initialize()
}
