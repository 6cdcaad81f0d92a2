/*
 * Supplies DeviceLocationService by combining the platform LocationManager with connection-info
 * and permission readers taken from the graph.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.location

import android.location.LocationManager

import com.valbelio.itvplayer.dependencies.android.location.AndroidLocationService
import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.device.SystemPermissionsReader
import com.valbelio.itvplayer.device.location.DeviceLocationService

import dagger.Module
import dagger.Provides

@Module
class LocationModule {

    /**
     * Unscoped, so each request builds a fresh AndroidLocationService. All three arguments must be
     * bound elsewhere in the component, or compilation fails.
     */
    @Provides
    fun provideDeviceLocationService(
        locationManager: LocationManager,
        connectionInfoProvider: ConnectionInfoProvider,
        systemPermissionsReader: SystemPermissionsReader
    ): DeviceLocationService = AndroidLocationService(
        locationManager,
        connectionInfoProvider,
        systemPermissionsReader
    )
}
