package com.valbelio.itvplayer.geolocation;

/**
 * Specific errors to the Device Location and Broadcaster Location services
 *
 */
public enum LocationServicesError {
  /**
   * Only ResponseBodyError and ResponseHTTPError are mapped to specific external errors. The other
   * values become EUnidentifiedError when passed to that mapping.
   */
  ResponseBodyError("response_body_error"), // When a specific response body has been received
  ResponseHTTPError("response_http_error"), // When a HTTP error has been received
  ProviderNotAvailable(
      "provider_not_available"), // When the requested provider is not available
  RequestInterrupted(
      "request_interrupted"), // When a service has been interrupted
  LocationServiceDisable(
      "location_service_not_available"),  // When location services are disabled on the device
  LocationServiceTimeout(
      "location_service_timeout"); // When the location service timed out

  /**
   * getName returns this lower-case key, which differs from the constant's own name().
   */
  private final String name;


  private LocationServicesError(String aName) {
    this.name = aName;
  }


  public final String getName() {
    return name;
  }


}
