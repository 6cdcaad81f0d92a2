package com.valbelio.itvplayer.geolocation;

import com.valbelio.itvplayer.model.broadcaster.Broadcaster;

/**
 * Geo location service
 *
 * This service resolves the broadcaster either from the device location, trying
 * the network provider first and falling back to GPS, or from a postcode.
 *
 */
public interface GeoService {

  /**
   * Callbacks for one lookup. LegacyGeoService posts exactly one of these per request, always on
   * the main thread.
   */
  public interface GeoServiceCallback {
    void onBroadcasterReady(Broadcaster broadcaster);

    void onBroadcasterError(LocationServicesExternalError error, String errorMessage);
  }

  public void getBroadcaster(GeoServiceCallback callback);


  /**
   * Skips the device location steps and goes straight to the broadcaster lookup.
   */
  public void getBroadcasterByPostcode(String postcode, GeoServiceCallback callback);

}
