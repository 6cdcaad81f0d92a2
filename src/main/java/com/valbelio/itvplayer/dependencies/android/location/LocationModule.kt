package com.valbelio.itvplayer.dependencies.android.location

import android.location.LocationManager
import android.net.ConnectivityManager

import com.valbelio.itvplayer.device.SystemPermissionsReader
import com.valbelio.itvplayer.device.location.DeviceLocationService

import dagger.Module
import dagger.Provides

/**
 * complete = false lets LocationManager, ConnectivityManager and SystemPermissionsReader come from
 * other modules, and library = true allows this binding to go unused.
 */
@Module(complete = false, library = true)
class LocationModule {

    @Provides
    internal fun provideDeviceLocationService(
            locationManager: LocationManager,
            connectivityManager: ConnectivityManager,
            systemPermissionsReader: SystemPermissionsReader): DeviceLocationService =
            AndroidLocationService(locationManager, connectivityManager, systemPermissionsReader)

}
