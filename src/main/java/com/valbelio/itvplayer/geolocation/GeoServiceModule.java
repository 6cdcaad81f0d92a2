/*
 * Declares how the geolocation services are built for injection into LandingActivity. GeoService
 * is assembled from a broadcaster lookup service, a device location service and an analytics
 * sender. The device service is built from the Android location and connectivity managers, which
 * are read from a Context that this module does not provide. That is why it is declared
 * incomplete.
 */
package com.valbelio.itvplayer.geolocation;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.valbelio.itvplayer.geolocation.api.BroadcasterLocationService;
import com.valbelio.itvplayer.geolocation.api.LegacyBroadcasterLocationService;
import com.valbelio.itvplayer.geolocation.device.AndroidLocationService;
import com.valbelio.itvplayer.geolocation.device.DeviceLocationService;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender;
import com.valbelio.itvplayer.screens.landing.LandingActivity;

import dagger.Module;
import dagger.Provides;

@Module(
    injects = LandingActivity.class,
    complete = false,
    library = true
)
public class GeoServiceModule {

  // When set, returned instead of the default implementation
  public static GeoService overriddenGeoService = null;

  @Provides
  GeoService provideGeoService(BroadcasterLocationService broadcasterService,
      DeviceLocationService deviceService, GoogleAnalyticsSender googleAnalyticsSender) {

    // The static field is checked on every call, so setting it before injection replaces the real
    // service for all later injections.
    if (overriddenGeoService != null) {
      return overriddenGeoService;
    }
    return new LegacyGeoService(broadcasterService, deviceService, googleAnalyticsSender);
  }

  @Provides
  BroadcasterLocationService provideBroadcasterService() {
    return new LegacyBroadcasterLocationService();
  }

  @Provides
  DeviceLocationService provideDeviceLocationService(LocationManager locationManager,
      ConnectivityManager connectivityManager, Context context) {

    return new AndroidLocationService(locationManager, connectivityManager, context);
  }

  @Provides
  LocationManager provideLocationManager(Context context) {
    // getSystemService returns Object, so the result is cast to the type that matches the service
    // name.
    return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
  }

  @Provides
  ConnectivityManager provideConnectivityManager(Context context) {
    return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
  }
}
