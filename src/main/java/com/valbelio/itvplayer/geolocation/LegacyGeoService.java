package com.valbelio.itvplayer.geolocation;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.valbelio.itvplayer.ItvPlayerPreferences;
import com.valbelio.itvplayer.geolocation.api.BroadcasterLocationService;
import com.valbelio.itvplayer.geolocation.device.DeviceLocationService;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender;
import com.valbelio.itvplayer.model.broadcaster.Broadcaster;
import com.valbelio.itvplayer.utils.GaHelper;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

/**
 * Chains network location, then GPS as a fallback, then the broadcaster lookup. Every path ends in
 * a single post to the caller's callback on the main thread.
 */
public class LegacyGeoService implements GeoService {

  private final static String TAG = LegacyGeoService.class.getSimpleName();
  // Keeps an Handler at the Main Looper
  private final Handler mainHandler;
  // Handles broadcaster services
  private final BroadcasterLocationService broadcasterLocationService;
  // Handles device services
  private final DeviceLocationService deviceLocationService;
  // Handle the android google analytics service
  private final GoogleAnalyticsSender googleAnalyticsSender;
  /**
   * These strings are compared exactly and case-sensitively in mapBroadcasterLocationError. Any
   * other body message maps to EPostcodeServiceError.
   */
  private static final String JSON_ERROR_MESSAGE_NOT_FOUND =
      "NotFound";
  private static final String JSON_ERROR_MESSAGE_INVALID_FORMAT =
      "InvalidFormat";

  /**
   * Initializes the geoservice by attributing a main handler
   * that will be used by inner executors to post results
   * back to the main thread.
   *
   * And initializes all sub-services required by this geoservice
   */
  public LegacyGeoService(BroadcasterLocationService broadcasterLocationService,
      DeviceLocationService deviceLocationService, GoogleAnalyticsSender googleAnalyticsSender) {
    // The sub-services may call back on any thread. Results are re-posted through mainHandler, so
    // callers can touch the UI directly.
    this.broadcasterLocationService = broadcasterLocationService;
    this.deviceLocationService = deviceLocationService;
    this.googleAnalyticsSender = googleAnalyticsSender;
    // Instantiate a handler on the main thread
    this.mainHandler = new Handler(Looper.getMainLooper());
  }

  /**
   * Resolves user location based on device location.
   *
   * The network provider is tried first; if it fails, the device GPS is used.
   *
   */
  @Override
  public void getBroadcaster(final GeoServiceCallback callback) {
    // Tries to get the location coordinates
    // NOTE: The Callback is initialized but only triggered after
    // the Inner method got a Response/Fail (asynchronously)
    getLocationFromNetwork(callback);
  }

  @Override
  public void getBroadcasterByPostcode(String postcode, final GeoServiceCallback callback) {
    broadcasterLocationService.getBroadcasterByPostCode(postcode,
        new BroadcasterLocationService.BroadcasterLocationServiceCallback() {
          @Override
          public void onRequestSuccess(Broadcaster broadcaster) {
            // On success, the broadcaster is stored and the analytics event is sent before the
            // callback is posted.
            onBroadcasterRetrieved(broadcaster, callback);
          }

          @Override
          public void onRequestFailure(LocationServicesError type, String message) {
            LocationServicesExternalError errorType = mapBroadcasterLocationError(type, message);
            notifyBroadcasterError(errorType, message, callback);
          }
        });
  }

  /**
   * Tries to get user location from the mobile network, falling back to GPS on failure.
   */
  private void getLocationFromNetwork(final GeoServiceCallback callback) {
    deviceLocationService.getLocationFromNetwork(new DeviceLocationService.Callback() {

      @Override
      public void onLocationReady(String provider, Location location) {
        getBroadcasterByLocation(location, callback);
      }

      @Override
      public void onLocationError(String provider, LocationServicesError type,
          String message) {
        DebugLog.d(TAG, "Attempt to get location from network failed with error: " + type
            + " and message: " + message);
        // Any network error type falls through to GPS. The network error is only logged and never
        // reaches the caller.
        getLocationFromGPS(callback);
      }
    });
  }

  /**
   * Tries to get user location from the Android device GPS
   */
  private void getLocationFromGPS(final GeoServiceCallback callback) {
    deviceLocationService.getLocationFromGPS(new DeviceLocationService.Callback() {

      @Override
      public void onLocationReady(String provider, Location location) {
        // Device was able to resolve the user coordinates
        getBroadcasterByLocation(location, callback);
      }

      @Override
      public void onLocationError(String provider, LocationServicesError type,
          String message) {
        // The GPS error type is dropped, so the caller always sees EGeolocationServiceError with
        // the GPS message.
        notifyBroadcasterError(LocationServicesExternalError.EGeolocationServiceError,
                message, callback);
      }
    });

  }

  /**
   * Gets more location details based on user location coordinates.
   */
  private void getBroadcasterByLocation(Location location,
      final GeoServiceCallback callback) {
    broadcasterLocationService.getBroadcasterByLocation(location,
        new BroadcasterLocationService.BroadcasterLocationServiceCallback() {
          @Override
          public void onRequestSuccess(Broadcaster broadcaster) {
            onBroadcasterRetrieved(broadcaster, callback);
          }

          @Override
          public void onRequestFailure(LocationServicesError type, String message) {
            LocationServicesExternalError errorType = mapBroadcasterLocationError(type, message);
            notifyBroadcasterError(errorType, message, callback);
          }
        });
  }

  /**
   * Notifies broadcaster callback on the main thread from non UI-Thread
   */
  private void notifyBroadcasterReady(final Broadcaster broadcaster,
      final GeoServiceCallback callback) {
    // Posting instead of calling directly means the callback runs after the current main-thread
    // message finishes, even when this is already on the main thread.
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        callback.onBroadcasterReady(broadcaster);
      }
    });
  }

  /**
   * Notifies broadcaster callback error on the main thread from non UI-Thread
   */
  private void notifyBroadcasterError(final LocationServicesExternalError throwable, final String message,
      final GeoServiceCallback callback) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        // Notifies the error
        callback.onBroadcasterError(throwable, message);
      }
    });
  }

  /**
   * Updates the Broadcaster, and notifies client on the main thread. Stores Broadcaster preference.
   * Sends analytics event.
   */
  private void onBroadcasterRetrieved(Broadcaster broadcaster, GeoServiceCallback callback) {
    DebugLog.d(TAG, "Retrieved broadcaster with name " + broadcaster.getName() + " and region "
        + broadcaster.getRegion());
    // The preference is stored before the post, so it is already set when onBroadcasterReady runs.
    ItvPlayerPreferences.storeBroadcaster(broadcaster.getName(), broadcaster.getRegion());
    googleAnalyticsSender
        .sendLocationSet(broadcaster.getName(), GaHelper.LocationSetAction.POSTCODE.getName());
    notifyBroadcasterReady(broadcaster, callback);
  }

  private LocationServicesExternalError mapBroadcasterLocationError(LocationServicesError errorType,
      String errorMessage) {
    LocationServicesExternalError e;

    // Device-side errors such as ProviderNotAvailable or LocationServiceTimeout fall to the
    // default branch and become EUnidentifiedError.
    switch (errorType) {

      case ResponseBodyError:
        // For example, a body error with message "NotFound" gives EPostcodeNotFound, while
        // "notfound" gives EPostcodeServiceError.
        if (errorMessage.equals(JSON_ERROR_MESSAGE_NOT_FOUND)) {
          e = LocationServicesExternalError.EPostcodeNotFound;
        } else if (errorMessage.equals(JSON_ERROR_MESSAGE_INVALID_FORMAT)) {
          e = LocationServicesExternalError.EPostcodeInvalidFormat;
        } else {
          e = LocationServicesExternalError.EPostcodeServiceError;
        }
        break;
      case ResponseHTTPError:
        e = LocationServicesExternalError.EPostcodeServiceError;
        break;
      default:
        e = LocationServicesExternalError.EUnidentifiedError;
    }
    return e;
  }

}
