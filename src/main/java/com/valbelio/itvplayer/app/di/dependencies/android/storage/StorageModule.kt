/*
 * Binds the AppData port to AppDataImpl, built over the system ActivityManager taken from the
 * singleton graph.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.storage

import android.app.ActivityManager
import com.valbelio.itvplayer.core.domain.device.storage.AppData
import com.valbelio.itvplayer.dependencies.android.storage.AppDataImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The app's own data on the device. */
@Module
@InstallIn(SingletonComponent::class)
class StorageModule {

    /**
     * Unscoped, so every request gets a fresh AppDataImpl.
     */
    @Provides
    fun provideAppData(activityManager: ActivityManager): AppData = AppDataImpl(activityManager)
}
