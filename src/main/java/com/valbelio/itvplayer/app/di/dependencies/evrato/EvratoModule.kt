/*
 * Provides EvratoProvider as EvratoProviderImpl, built from the context, the config flag reader,
 * the persistent storage writer and the user journey tracker.
 */
package com.valbelio.itvplayer.app.di.dependencies.evrato

import android.content.Context
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.evrato.EvratoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.evrato.EvratoProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so the four inputs come from the app-wide graph.
 */
@Module
@InstallIn(SingletonComponent::class)
class EvratoModule {

    /**
     * Unscoped: each injection point gets its own EvratoProviderImpl.
     */
    @Provides
    fun provideEvratoProvider(
        context: Context,
        appConfigFlagReader: AppConfigFlagReader,
        persistentStorageWriter: PersistentStorageWriter,
        userJourneyTracker: UserJourneyTracker,
    ): EvratoProvider = EvratoProviderImpl(context, appConfigFlagReader, persistentStorageWriter, userJourneyTracker)
}
