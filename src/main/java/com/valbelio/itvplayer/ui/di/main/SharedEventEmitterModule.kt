package com.valbelio.itvplayer.ui.di.main

import com.valbelio.itvplayer.core.ui.sharedeventemitter.SharedEventEmitter
import com.valbelio.itvplayer.core.ui.sharedeventemitter.SharedEventEmitterImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/** One emitter for the main screen, its tab fragments and their view models, so each sees the others' events. */
@Module
@InstallIn(ActivityRetainedComponent::class)
interface SharedEventEmitterModule {

    @Binds
    @ActivityRetainedScoped
    fun bindSharedEventEmitter(emitter: SharedEventEmitterImpl): SharedEventEmitter
}
