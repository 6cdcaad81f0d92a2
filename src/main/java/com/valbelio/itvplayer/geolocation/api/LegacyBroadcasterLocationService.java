/*
 * Resolves a broadcaster and region by turning either coordinates or a post code into a lookup
 * URL, fetching it over the legacy HttpRequest stack and parsing the JSON reply. Both public
 * methods share makeHttpRequest, which builds the URL, attaches a listener that turns success,
 * failure and stop events into calls on the caller's callback, applies the configured timeout and
 * starts the request. parseJSONObject then maps a body holding RegionInfo to a Broadcaster, or
 * reports a body error.
 */
package com.valbelio.itvplayer.geolocation.api;

import android.location.Location;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.geolocation.LocationServicesError;
import com.valbelio.itvplayer.infrastructure.networking.HttpRequest;
import com.valbelio.itvplayer.model.broadcaster.Broadcaster;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpRequestFactoryLegacyImpl;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpStringProviderImpl;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The LegacyBroadcasterLocationService class implements the BroadcasterLocationService interface
 * and provides the functionality to call a remote api to obtain information about the user's broadcaster.
 * This implementation is used with the old HttpRequest stack.
 */
public class LegacyBroadcasterLocationService implements BroadcasterLocationService {

  private static final String TAG = LegacyBroadcasterLocationService.class.getSimpleName();

  /**
   * Base lookup URLs, each extended by a path: the encoded post code for the first, and latitude
   * then longitude for the second.
   */
  private static final String LOCATION_POSCODE_LOOKUP_URL = "https://geo-lookup.example/api/json/postcode";
  private static final String LOCATION_LONGITUDE_LOOKUP_URL = "https://geo-lookup.example/api/geo/reversegeolookup";


  @Override
  public void getBroadcasterByLocation(Location location,
      BroadcasterLocationServiceCallback callback) {

    DebugLog.d(TAG, "getBroadcasterByLocation : " + location.getLatitude() + " :: " + location.getLongitude());

    // Coordinates go into the path in their decimal string form, so latitude 51.5 and longitude
    // -0.12 give .../reversegeolookup/51.5/-0.12.
    String urlString =
        LOCATION_LONGITUDE_LOOKUP_URL + "/" + location.getLatitude() + "/" + location.getLongitude();
    // MalformedURLException can only come from building the URL, before any request starts, so
    // this failure reaches the callback synchronously as an HTTP error.
    try {
      makeHttpRequest(urlString, callback);
    } catch (MalformedURLException exception) {
      String errorMessage = "getBroadcasterByLocation : Malformed url " + urlString;
      DebugLog.e(TAG, errorMessage);
      callback.onRequestFailure(LocationServicesError.ResponseHTTPError, errorMessage);
    }
  }

  @Override
  public void getBroadcasterByPostCode(String postcode, BroadcasterLocationServiceCallback callback) {

    DebugLog.d(TAG, "getBroadcasterByPostCode : " + postcode);

    // Uri.encode escapes characters outside the unreserved set, so a space in the post code
    // becomes %20 and cannot break the path.
    String urlString = LOCATION_POSCODE_LOOKUP_URL + "/" + Uri.encode(postcode);
    try {
      makeHttpRequest(urlString, callback);
    } catch (MalformedURLException exception) {
      String errorMessage = "getBroadcasterByLocation : Malformed url " + urlString;
      DebugLog.e(TAG, errorMessage);
      callback.onRequestFailure(LocationServicesError.ResponseHTTPError, errorMessage);
    }
  }

  private void makeHttpRequest(String urlString, final BroadcasterLocationServiceCallback callback)
      throws MalformedURLException {
    URL url = new URL(urlString);

    // The listener closes over the caller's callback, and each event maps to one callback call. A
    // body goes to parseJSONObject. An HTTP failure becomes ResponseHTTPError with the error
    // string. A stopped request becomes RequestInterrupted with an empty message.
    HttpRequest httpRequest = new HttpRequestFactoryLegacyImpl(new HttpStringProviderImpl()).createHttpRequest(
        new HttpRequest.HttpRequestListener() {
          @Override
          public void notifySuccess(HttpRequest httpRequest, String resultStr) {
            DebugLog.d(TAG, "notifySuccess : " + resultStr);
            try {
              // A body that is not a JSON object is reported as ResponseHTTPError with the
              // parser's message, not as a body error.
              JSONObject jObject = new JSONObject(resultStr);
              parseJSONObject(jObject, callback);
            } catch (JSONException e) {
              callback.onRequestFailure(LocationServicesError.ResponseHTTPError, e.getMessage());
              e.printStackTrace();
            }
          }

          @Override
          public void notifyFailure(@Nullable HttpRequest httpRequest, String sourceUri, int errorCode,
              String errorReason, String errorString) {
            DebugLog.d(TAG, "notifyFailure : " + errorString + " errorCode:" + errorCode);
            callback.onRequestFailure(LocationServicesError.ResponseHTTPError, errorString);
          }

          @Override
          public void notifyStopped(HttpRequest httpRequest) {
            DebugLog.d(TAG, "notifyStopped");
            callback.onRequestFailure(LocationServicesError.RequestInterrupted, "");
          }
        }, url);
    // The timeout comes from the http.timeout_general property and is parsed as an integer before
    // the request is started.
    httpRequest.setTimeout(
        Integer.parseInt(PropertiesReader.getInstance().getProperty("http.timeout_general")));
    httpRequest.start();
  }

  private void parseJSONObject(JSONObject response, BroadcasterLocationServiceCallback callback) {
    DebugLog.d(TAG, "parseJSONObject - Response being parsed");

    try {
      if (response != null) {
        // A successful body must hold RegionInfo with string Broadcaster and Region fields; if any
        // is missing, the JSONException sends control to the error-body handling below.
        JSONObject result = response.getJSONObject("RegionInfo");
        Broadcaster broadcaster = new Broadcaster(result.getString("Broadcaster"), result.getString("Region"));
        callback.onRequestSuccess(broadcaster);
      }
    } catch (JSONException e) {
      DebugLog.e(TAG, "parseJSONObject error: " + e.getMessage(), e.getCause());
      // The error body is expected as {"Error":{"Type":...}}, and Type becomes the failure
      // message. If that is also absent, the parse error message is reported instead.
      try {
        callback.onRequestFailure(LocationServicesError.ResponseBodyError,
            response.getJSONObject("Error").getString("Type"));
      } catch (JSONException e1) {
        e1.printStackTrace();
        callback.onRequestFailure(LocationServicesError.ResponseBodyError, e1.getMessage());
      }
    }
  }
}
