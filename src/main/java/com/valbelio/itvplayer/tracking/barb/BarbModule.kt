/*
 * Provides a BarbTracker to the object graph, building a new one from a Context, LibraryProperties
 * and AppInfoProvider that other modules must supply.
 */
package com.valbelio.itvplayer.tracking.barb

import android.content.Context

import com.valbelio.itvplayer.AppInfoProvider
import com.valbelio.itvplayer.shared.properties.LibraryProperties

import dagger.Module
import dagger.Provides

/**
 * complete = false lets those three inputs come from other modules.
 */
@Module(
    complete = false,
    library = true
)
class BarbModule {

    @Provides
    internal fun providesBarbTracker(
        context: Context,
        libraryProperties: LibraryProperties,
        appInfoProvider: AppInfoProvider
    ): BarbTracker {
        return BarbTrackerImpl(context, libraryProperties, appInfoProvider)
    }
}
