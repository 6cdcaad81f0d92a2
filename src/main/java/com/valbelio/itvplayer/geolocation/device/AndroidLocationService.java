/*
 * Provides the device location by choosing a provider, checking that it can be used, and handing
 * the lookup to a one-shot LocationRequest with a five-second timeout. The network route needs
 * both an active network and an enabled network provider, while the GPS route only needs its
 * provider to be enabled. When a check fails, the callback gets ProviderNotAvailable at once with
 * an empty message and no request is made.
 */
package com.valbelio.itvplayer.geolocation.device;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.valbelio.itvplayer.geolocation.LocationServicesError;

/**
 * The AndroidLocationService class is an implementation of the DeviceLocationService
 * interface in order to be able to obtain information about the user's location
 * information on an Android device. The class implements the logic to retrieve location
 * from either network or GPS.
 */
public class AndroidLocationService implements DeviceLocationService {

  protected static final String TAG = AndroidLocationService.class.getSimpleName();
  /**
   * Timeout in milliseconds passed to each LocationRequest; when it elapses, the request falls
   * back to the last known location.
   */
  private static final int TIMEOUT = 5000;

  private final LocationManager locationManager;
  private final ConnectivityManager connectivityManager;
  private final Context context;

  public AndroidLocationService(LocationManager locationManager, ConnectivityManager connectivityManager, Context context) {
    this.locationManager = locationManager;
    this.connectivityManager = connectivityManager;
    this.context = context;
  }

  @Override
  public void getLocationFromNetwork(DeviceLocationService.Callback callback) {

    String provider = LocationManager.NETWORK_PROVIDER;

    if (isNetworkAvailable() && isProviderAvailable(provider)) {
      getLocation(provider, callback);
    } else {
      callback.onLocationError(provider, LocationServicesError.ProviderNotAvailable, "");
    }
  }

  @Override
  public void getLocationFromGPS(DeviceLocationService.Callback callback) {

    String provider = LocationManager.GPS_PROVIDER;

    if (!isProviderAvailable(provider)) {
      callback.onLocationError(provider, LocationServicesError.ProviderNotAvailable, "");
    } else {
      getLocation(provider, callback);
    }
  }

  /**
   * Each call builds a fresh LocationRequest, so overlapping calls run independent listeners and
   * timeouts.
   */
  private void getLocation(String provider, DeviceLocationService.Callback callback) {
    LocationRequest request = new LocationRequest(locationManager, provider, callback, TIMEOUT, context);
    request.execute();
  }

  /**
   * Only the presence of an active NetworkInfo is checked; a null value means no network.
   */
  private boolean isNetworkAvailable() {
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    return networkInfo != null;
  }

  private boolean isProviderAvailable(String provider) {
    return locationManager.isProviderEnabled(provider);
  }
}
