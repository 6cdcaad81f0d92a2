/*
 * Supplies connection details and the device's size from two platform-backed providers. One reads
 * from the ConnectionMonitor singleton, the other from the injected Context.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.deviceinfo

import android.content.Context
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.dependencies.android.deviceinfo.DeviceSizeProviderImpl
import com.valbelio.itvplayer.dependencies.android.network.ConnectionInfoProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The device's size class and its connection, for the application graph.
 */
@Module
@InstallIn(SingletonComponent::class)
class DeviceInfoModule {

    /**
     * Unscoped: each injection builds a new ConnectionInfoProviderImpl, yet all of them wrap the
     * single monitor from AndroidSystemModule and so rely on its one network callback.
     */
    @Provides
    internal fun provideConnectionInfoProvider(monitor: ConnectionMonitor): ConnectionInfoProvider =
        ConnectionInfoProviderImpl(monitor)

    @Provides
    internal fun providesDeviceSizeProvider(context: Context): DeviceSizeProvider =
        DeviceSizeProviderImpl(context)
}
