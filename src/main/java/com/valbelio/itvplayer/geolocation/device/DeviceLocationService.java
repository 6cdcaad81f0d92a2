package com.valbelio.itvplayer.geolocation.device;

import android.location.Location;

import com.valbelio.itvplayer.geolocation.LocationServicesError;

/**
 * The DeviceLocationService interface has been created to abstract the services used to determine the user's
 * location.
 */
public interface DeviceLocationService {

  /**
   * Method to get user's location using network provider.
   *
   * @param callback Callback for request.
   */
  void getLocationFromNetwork(Callback callback);

  /**
   * Method to get user's location using GPS.
   *
   * @param callback Callback for response.
   */
  void getLocationFromGPS(Callback callback);

  /**
   * Both methods receive the provider name, so a caller running network and GPS requests together
   * can tell which result came from which provider.
   */
  interface Callback {
    /**
     * Method called when location is successfully retrieved.
     *
     * @param providerName Name of the location provider used to retrieve the location.
     * @param location     Location retrieved from provider.
     */
    void onLocationReady(String providerName, Location location);


    /**
     * Method called when request fails to return user's location.
     *
     * @param providerName Provider's name.
     * @param error        The kind of callback error.
     * @param message      Any string message from the calling service.
     */
    void onLocationError(String providerName, LocationServicesError error, String message);

  }
}
