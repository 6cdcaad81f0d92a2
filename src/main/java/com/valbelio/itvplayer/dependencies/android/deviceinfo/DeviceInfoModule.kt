package com.valbelio.itvplayer.dependencies.android.deviceinfo

import android.content.Context
import android.net.ConnectivityManager

import com.valbelio.itvplayer.device.DeviceOrientationProvider
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.device.NetworkInfoProvider

import dagger.Module
import dagger.Provides

/**
 * Module responsible for providing information from the Android OS regarding the device.
 */
@Module(complete = false, library = true)
class DeviceInfoModule {

    /**
     * Provides the DeviceSizeProvider.
     *
     * @param context Android context
     * @return the DeviceSizeProvider
     */
    @Provides
    internal fun providesDeviceSizeProvider(context: Context): DeviceSizeProvider {
        // Unscoped, so each request creates a new DeviceSizeProviderImpl from the Context that is
        // bound elsewhere.
        return DeviceSizeProviderImpl(context)
    }

    /**
     * Provides the DeviceOrientationProvider.
     *
     * @param context Android context
     * @return the DeviceOrientationProvider
     */
    @Provides
    internal fun providesDeviceOrientationProvider(context: Context): DeviceOrientationProvider {
        // Unscoped, so each request creates a new DeviceOrientationProviderImpl from the bound
        // Context.
        return DeviceOrientationProviderImpl(context)
    }

    /**
     * Provides the NetworkInfoProvider.
     *
     * @param connectivityManager Android's network information manager
     * @return the NetworkInfoProvider
     */
    @Provides
    internal fun provideNetworkInfoProvider(connectivityManager: ConnectivityManager): NetworkInfoProvider {
        // ConnectivityManager is not provided by this module, so another module must bind it for
        // this to link.
        return NetworkInfoProviderImpl(connectivityManager)
    }
}
