/*
 * Performs a single location lookup for one provider. execute checks fine-location permission,
 * registers a listener for updates and schedules a timeout on a Handler. The first to happen
 * decides the result: either a real fix from the listener, or the timeout, which falls back to the
 * provider's last known location or else reports a timeout error. Both paths call cleanUp before
 * reporting, which cancels the pending timeout and unregisters the listener so the other path
 * stops.
 */
package com.valbelio.itvplayer.geolocation.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;

import com.valbelio.itvplayer.geolocation.LocationServicesError;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.lang.ref.WeakReference;

/**
 * Single location request for one provider; falls back to the last known location when the timeout elapses.
 */
class LocationRequest {

    private static final String TAG = LocationRequest.class.getSimpleName();

    private final LocationManager locationManager;
    private final DeviceLocationService.Callback callback;
    private final int timeout;
    private final Context context;
    private final LocationListener locationListener;
    private final String provider;
    /**
     * new Handler() binds to the Looper of the thread constructing the request, so the timeout
     * runs on that thread, and construction needs a thread that has a Looper.
     */
    private final Handler locationChangeTimeoutHandler = new Handler();

    LocationRequest(final LocationManager locationManager,
                    final String provider,
                    final DeviceLocationService.Callback callback,
                    final int timeout,
                    final Context context) {
        this.locationManager = locationManager;
        this.provider = provider;
        // The listener holds only a weak reference, so registering it with LocationManager does
        // not keep this request reachable; once the request is gone, its updates are ignored.
        this.locationListener = new LocationRequestListener(this);
        this.timeout = timeout;
        this.callback = callback;
        this.context = context;
    }

    void execute() {
        DebugLog.d(TAG, "grabUserLocation for provider:" + provider);
        boolean isLocationPermissionGranted = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Without fine-location permission nothing is registered or scheduled, and the error is
        // reported at once.
        if (!isLocationPermissionGranted) {
            onLocationError(LocationServicesError.LocationServiceTimeout, "user has not granted runtime permission on Android 6.0+");
        } else {

            // A minimum time and distance of zero ask for updates as soon as the provider has any
            // fix.
            locationManager.requestLocationUpdates(provider, 0, 0, this.locationListener);

            locationChangeTimeoutHandler.postDelayed(() -> {
                cleanUp();
                Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                if (lastKnownLocation != null) {
                    onLocationReady(lastKnownLocation);
                } else {
                    onLocationError(LocationServicesError.LocationServiceTimeout, "Location provider timed out.");
                }
            }, this.timeout);
        }
    }

    /**
     * Removing all handler callbacks cancels the pending timeout. removeUpdates is called only
     * while permission is still granted, since that call needs it.
     */
    private void cleanUp() {
        locationChangeTimeoutHandler.removeCallbacksAndMessages(null);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeUpdates(this.locationListener);
        }
    }

    private void onLocationReady(Location location) {
        this.callback.onLocationReady(this.provider, location);
    }

    private void onLocationError(final LocationServicesError error, final String message) {
        this.callback.onLocationError(provider, error, message);
    }

    private static class LocationRequestListener implements LocationListener {

        private final WeakReference<LocationRequest> reference;

        private LocationRequestListener(LocationRequest locationRequest) {
            this.reference = new WeakReference<>(locationRequest);
        }

        public void onLocationChanged(Location location) {
            // A null location is ignored, which leaves the timeout responsible for reporting.
            if (reference.get() != null && location != null) {
                DebugLog.d(TAG, "found location(change):" + location.getLatitude() + "/" + location.getLongitude());
                LocationRequest locationRequest = reference.get();
                // cleanUp runs before reporting so that the timeout fallback cannot fire
                // afterwards and no further updates arrive.
                locationRequest.cleanUp();
                locationRequest.onLocationReady(location);
            }
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onProviderDisabled(String provider) {
        }


    }
}
