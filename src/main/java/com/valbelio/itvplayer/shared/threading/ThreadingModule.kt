package com.valbelio.itvplayer.shared.threading

import com.valbelio.itvplayer.infrastructure.streams.TimedObservableFactory
import com.valbelio.itvplayer.infrastructure.streams.TimedObservableFactoryImpl
import com.valbelio.itvplayer.infrastructure.threading.ThreadProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The threads and timed streams that the timers and older presenters run on.
 */
@Module
class ThreadingModule {

    @Provides
    @Singleton
    fun provideThreadProvider(): ThreadProvider = AndroidThreadProvider()

    @Provides
    fun provideTimedObservableFactory(): TimedObservableFactory = TimedObservableFactoryImpl()
}
