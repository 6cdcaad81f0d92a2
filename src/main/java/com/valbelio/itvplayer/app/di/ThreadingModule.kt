package com.valbelio.itvplayer.app.di

import com.valbelio.itvplayer.app.threading.ProductionSchedulersApplier
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Gives the app's Rx code the production schedulers: work on io or computation, results on the
 * main thread.
 */
@Module
@InstallIn(SingletonComponent::class)
object ThreadingModule {

    @Provides
    @Singleton
    fun provideSchedulersApplier(): SchedulersApplier = ProductionSchedulersApplier()
}
