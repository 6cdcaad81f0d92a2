/*
 * Performs one location lookup for a single provider and reports the result to a callback as a
 * LocationServiceResponse. execute checks permissions, registers a listener and arms a timeout.
 * Whichever comes first, an update or the timeout, calls cleanUp to cancel the timer and
 * unregister the listener before delivering the result. On timeout the provider's last known
 * location is used, and a missing location or missing permissions yield an empty response.
 */
package com.valbelio.itvplayer.dependencies.android.location

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import com.valbelio.itvplayer.device.SystemPermissions.Type
import com.valbelio.itvplayer.device.SystemPermissions.Type.COARSE_LOCATION
import com.valbelio.itvplayer.device.SystemPermissions.Type.FINE_LOCATION
import com.valbelio.itvplayer.device.SystemPermissionsReader
import com.valbelio.itvplayer.device.location.LocationServiceResponse
import java.lang.ref.WeakReference
import com.valbelio.itvplayer.device.location.Location as ItvLocation

internal class LocationRequest(
    private val locationManager: LocationManager,
    private val provider: String,
    private val callback: (LocationServiceResponse) -> Unit,
    private val timeout: Int,
    private val systemPermissionsReader: SystemPermissionsReader,
) {
    /**
     * Handler() binds to the Looper of the constructing thread, so the request must be created on
     * a thread that has one, and the timeout runs there.
     */
    private val locationChangeTimeoutHandler = Handler()
    /**
     * The listener holds this request only weakly, so a registered listener does not by itself
     * keep the request alive.
     */
    private val locationListener = LocationRequestListener(this)

    @SuppressLint("MissingPermission")
    fun execute() {
        // Without either location permission, no updates are registered and the callback gets an
        // empty response immediately.
        if (!systemPermissionsReader.isPermissionGranted(FINE_LOCATION) &&
            !systemPermissionsReader.isPermissionGranted(COARSE_LOCATION)
        ) {
            this.onLocationError()
            return
        }
        // Zero minimum time and distance accept the very first update, which ends the request.
        locationManager.requestLocationUpdates(provider, 0L, 0f, locationListener)
        // On timeout, stop listening and fall back to the last known location.
        locationChangeTimeoutHandler.postDelayed({
            // Unregistering first stops a late update from delivering a second result after this
            // fallback one.
            cleanUp()
            val location = locationManager.getLastKnownLocation(provider)
            if (location != null) {
                onLocationReady(location)
            } else {
                this.onLocationError()
            }
        }, timeout.toLong())
    }

    @SuppressLint("MissingPermission")
    fun cleanUp() {
        // Passing null removes every pending message, which cancels the timeout when an update
        // arrives before it fires.
        locationChangeTimeoutHandler.removeCallbacksAndMessages(null)
        // removeUpdates needs a location permission, so unregistering is skipped if both
        // permissions have since been revoked.
        if (systemPermissionsReader.isPermissionGranted(Type.FINE_LOCATION) ||
            systemPermissionsReader.isPermissionGranted(
                Type.COARSE_LOCATION
            )
        ) {
            locationManager.removeUpdates(locationListener)
        }
    }

    private fun onLocationError() {
        this.callback(LocationServiceResponse(null))
    }

    private fun onLocationReady(androidLocation: Location) {
        this.callback(
            LocationServiceResponse(
                ItvLocation(
                    androidLocation.latitude,
                    androidLocation.longitude
                )
            )
        )
    }

    class LocationRequestListener(locationRequest: LocationRequest) : LocationListener {

        private val reference = WeakReference(locationRequest)

        override fun onLocationChanged(location: Location) {
            // If the request has already been garbage-collected, the update is dropped and no
            // result is delivered.
            val request = reference.get()
            request?.let {
                // Cleanup runs before delivery so the pending timeout cannot fire a second
                // callback.
                it.cleanUp()
                request.onLocationReady(location)
            }
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) { }

        override fun onProviderEnabled(provider: String) { }

        override fun onProviderDisabled(provider: String) { }
    }
}
