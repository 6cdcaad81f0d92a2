package com.valbelio.itvplayer.tracking.uxt

import dagger.Module
import dagger.Provides

/**
 * The module that provides the functionality of the UxTracker.
 */
@Suppress("UNUSED")
@Module(
    library = true,
    complete = false
)
class UxTrackerModule {

    @Provides
    fun provideUxTracker(): UxTracker {
        // Unscoped, so each injection of UxTracker gets a new UxTrackerImpl.
        return UxTrackerImpl()
    }

}
