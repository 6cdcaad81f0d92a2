package com.valbelio.itvplayer.dependencies.android.location

import android.location.LocationManager

import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.device.SystemPermissionsReader
import com.valbelio.itvplayer.device.location.DeviceLocationService

import dagger.Module
import dagger.Provides

/**
 * complete = false lets LocationManager, ConnectionInfoProvider and SystemPermissionsReader come
 * from other modules, and library = true allows this binding to go unused.
 */
@Module(complete = false, library = true)
class LocationModule {

    @Provides
    internal fun provideDeviceLocationService(
            locationManager: LocationManager,
            connectionInfoProvider: ConnectionInfoProvider,
            systemPermissionsReader: SystemPermissionsReader): DeviceLocationService =
            AndroidLocationService(locationManager, connectionInfoProvider, systemPermissionsReader)

}
