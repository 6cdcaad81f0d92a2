/*
 * Dagger 1 module that binds the UxTracker interface to a new UxTrackerImpl on every request, with
 * no scope.
 */
package com.valbelio.itvplayer.app.di.tracking.uxt

import com.valbelio.itvplayer.tracking.uxt.UxTracker
import com.valbelio.itvplayer.tracking.uxt.UxTrackerImpl

import dagger.Module
import dagger.Provides

@Module(library = true, complete = false)
class UxTrackerModule {

    @Provides
    fun provideUxTracker(): UxTracker = UxTrackerImpl()
}
