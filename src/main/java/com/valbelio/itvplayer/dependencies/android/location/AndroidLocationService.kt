/*
 * Resolves the device location as an RxJava Single by chaining two callback-based lookups, first
 * the network provider and then GPS, each run through its own LocationRequest. Each lookup returns
 * an empty response at once when its provider is disabled. The network lookup also does this when
 * connectivity is offline or unknown. Not finding a location is signalled through onSuccess with a
 * null location, not through onError.
 */
package com.valbelio.itvplayer.dependencies.android.location

import android.location.LocationManager
import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.device.SystemPermissionsReader
import com.valbelio.itvplayer.device.location.DeviceLocationService
import com.valbelio.itvplayer.device.location.LocationServiceResponse
import io.reactivex.Single

class AndroidLocationService(
    private val locationManager: LocationManager,
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val systemPermissionsReader: SystemPermissionsReader,
) : DeviceLocationService {

    // Tries the network provider first and falls back to GPS when it yields no location.
    override fun getLocation() =
        Single.create<LocationServiceResponse> { emitter ->
            getLocationFromNetwork { networkLocationResponse ->
                when {
                    // GPS is tried only when the network response is empty, so a network fix is
                    // used even when GPS is enabled.
                    networkLocationResponse.location != null ->
                        emitter.onSuccess(networkLocationResponse)
                    else -> getLocationFromGPS { gpsLocationResponse -> emitter.onSuccess(gpsLocationResponse) }
                }
            }
        }

    fun getLocationFromNetwork(callback: (LocationServiceResponse) -> Unit) {
        // Returns an empty response synchronously, without touching the location manager, so the
        // caller moves straight on to GPS.
        if (isInvalidNetwork() || !isProviderAvailable(LocationManager.NETWORK_PROVIDER)) {
            callback(LocationServiceResponse(null))
            return
        } else {
            getLocation(LocationManager.NETWORK_PROVIDER, callback)
        }
    }

    fun getLocationFromGPS(callback: (LocationServiceResponse) -> Unit) {
        if (!isProviderAvailable(LocationManager.GPS_PROVIDER)) {
            callback(LocationServiceResponse(null))
            return
        } else {
            getLocation(LocationManager.GPS_PROVIDER, callback)
        }
    }

    /**
     * An unknown connection counts the same as offline, so the network lookup runs only when
     * connectivity is known to be present.
     */
    fun isInvalidNetwork() =
        connectionInfoProvider.isOffline() || connectionInfoProvider.isUnknown()

    fun isProviderAvailable(provider: String) = locationManager.isProviderEnabled(provider)

    fun getLocation(
        locationProvider: String,
        callback: (LocationServiceResponse) -> Unit
    ) {
        // Each call builds a fresh request that owns its own listener and timer, so the network
        // and GPS lookups never share state.
        LocationRequest(
            locationManager,
            locationProvider,
            callback,
            TIMEOUT_MS,
            systemPermissionsReader
        )
            .execute()
    }

    companion object {
        /**
         * Milliseconds each provider waits for an update, so with both providers tried the worst
         * case is about ten seconds.
         */
        const val TIMEOUT_MS = 5000
    }
}
