/*
 * Supplies a timer factory to the graph and pulls in the network and application-properties
 * modules, so a component that includes this module gets their bindings as well.
 */
package com.valbelio.itvplayer.app.di.usecases

import com.valbelio.itvplayer.app.di.usecases.configuration.ApplicationPropertiesModule
import com.valbelio.itvplayer.common.timer.TimerFactory
import com.valbelio.itvplayer.core.domain.infrastructure.threading.ThreadProvider
import com.valbelio.itvplayer.infrastructure.streams.TimedObservableFactory
import com.valbelio.itvplayer.utils.timer.TimerFactoryImpl
import dagger.Module
import dagger.Provides

/**
 * Use-case helpers for the application graph. Timer callbacks run on the main thread.
 */
@Module(includes = [NetworkModule::class, ApplicationPropertiesModule::class])
class UsecasesModule {

    /**
     * Unscoped: each injection point gets a new TimerFactoryImpl, built from the thread provider's
     * main thread and the timed-observable factory.
     */
    @Provides
    fun provideTimerFactory(
        threadProvider: ThreadProvider,
        timedObservableFactory: TimedObservableFactory
    ): TimerFactory = TimerFactoryImpl(threadProvider.getMainThread(), timedObservableFactory)
}
