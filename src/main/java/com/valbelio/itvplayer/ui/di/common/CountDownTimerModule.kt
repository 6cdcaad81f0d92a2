/*
 * Supplies a CountDownTimer built over the injected TimeFormat; the binding is unscoped, so every
 * injection point gets a new timer.
 */
package com.valbelio.itvplayer.ui.di.common

import com.valbelio.itvplayer.core.ui.countdowntimer.CountDownTimer
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CountDownTimerModule {

    @Provides
    fun provideCountDownTimer(format: TimeFormat): CountDownTimer = CountDownTimer(format)
}
