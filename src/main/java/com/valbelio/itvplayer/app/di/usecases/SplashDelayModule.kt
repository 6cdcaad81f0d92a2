package com.valbelio.itvplayer.app.di.usecases

import com.valbelio.itvplayer.core.domain.utils.time.TimeProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * How long the splash holds users without a paid subscription (`SplashViewModel`,
 * `SplashPresenterImpl`). No setting or flag gives a duration, so the splash does not wait: the
 * zero delay that both callers take as "go on at once".
 */
@Module
@InstallIn(SingletonComponent::class)
class SplashDelayModule {
    @Provides
    fun provideSplashDelay(): TimeProvider = object : TimeProvider {
        override fun getTimeInMillis(): Long = SPLASH_DELAY_MS
    }

    private companion object {
        const val SPLASH_DELAY_MS = 0L
    }
}
