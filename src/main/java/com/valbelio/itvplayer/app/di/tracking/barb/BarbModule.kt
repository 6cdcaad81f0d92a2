/*
 * Builds the BARB manager from the Android context, library properties, app information and the
 * remote config flag reader.
 */
package com.valbelio.itvplayer.app.di.tracking.barb

import android.content.Context
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.shared.properties.LibraryProperties
import com.valbelio.itvplayer.tracking.barb.BarbManager
import com.valbelio.itvplayer.tracking.barb.BarbManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * BARB audience measurement of playback.
 */
@Module
@InstallIn(SingletonComponent::class)
class BarbModule {

    /**
     * Unscoped, so each injection constructs a new BarbManagerImpl.
     */
    @Provides
    internal fun providesBarbTracker(
        context: Context,
        libraryProperties: LibraryProperties,
        appInfoProvider: AppInfoProvider,
        appConfigFlagReader: AppConfigFlagReader
    ): BarbManager = BarbManagerImpl(context, libraryProperties, appInfoProvider, appConfigFlagReader)
}
