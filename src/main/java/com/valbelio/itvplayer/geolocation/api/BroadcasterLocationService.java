package com.valbelio.itvplayer.geolocation.api;

import android.location.Location;

import com.valbelio.itvplayer.geolocation.LocationServicesError;
import com.valbelio.itvplayer.model.broadcaster.Broadcaster;

/**
 * The BroadcasterLocationService interface has been created to abstract the services used to determine the user's
 * location from services in the parent client from which information the broadcaster is going to be determined.
 */
public interface BroadcasterLocationService {

  /**
   * Same as {@link #getBroadcasterByLocation(android.location.Location, BroadcasterLocationServiceCallback)} but
   * use post code instead instead of Location class.
   *
   * @param postCode Post code to get broadcaster form.
   * @param callback Callback for post code response.
   */

  void getBroadcasterByPostCode(String postCode, BroadcasterLocationServiceCallback callback);

  /**
   * Method to get Broadcaster information based on User's location.
   *
   * @param location Location used to retrieve broadcaster.
   * @param callback Callback for location response.
   */
  void getBroadcasterByLocation(Location location, BroadcasterLocationServiceCallback callback);

  /**
   * BroadcasterLocationServiceCallback is an interface that is used to abstract the way in which
   * callbacks are called from calling {@link BroadcasterLocationService BroadcasterLocationService } methods.
   */
  interface BroadcasterLocationServiceCallback {

    /**
     * Method called when user's broadcaster is successfully retrieved.
     *
     * @param broadcaster Broadcaster retrieved from user's location.
     */
    void onRequestSuccess(Broadcaster broadcaster);


    /**
     * Method called when request fails to return user's broadcaster.
     *
     * @param error The kind of callback error.
     * @param message Any string message from the calling service.
     */
    void onRequestFailure(LocationServicesError error, String message);

  }
}
