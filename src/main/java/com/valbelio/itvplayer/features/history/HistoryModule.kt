/*
 * Dagger module wiring the history store and the controller that reads and writes through it. The
 * store is a singleton, so controllers share it; the controller is unscoped, so each injection may
 * get a new one.
 */
package com.valbelio.itvplayer.features.history

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.utils.time.TimeUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class HistoryModule {
    @Provides
    @Singleton
    internal fun provideHistoryStore(
        historyPersister: HistoryPersister,
        logger: Logger,
        schedulersApplier: SchedulersApplier,
        applicationProperties: ApplicationProperties
    ): HistoryStore {
        return HistoryStoreImpl(historyPersister, logger, schedulersApplier, applicationProperties)
    }

    @Provides
    internal fun provideHistoryController(
        historyStore: HistoryStore,
        timeUtils: TimeUtils,
        schedulersApplier: SchedulersApplier
    ): HistoryController {
        // Each controller takes the shared singleton store, so history written through one is seen
        // by the others.
        return HistoryControllerImpl(historyStore, timeUtils, schedulersApplier)
    }
}
