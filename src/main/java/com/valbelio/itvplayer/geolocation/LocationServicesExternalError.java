/*
 * Errors shown to GeoService callers; LegacyGeoService maps its internal LocationServicesError
 * values onto these, and each constant carries a lowercase key returned by getName.
 */
package com.valbelio.itvplayer.geolocation;

/**
 * Generic errors for the user of the interface.
 */
public enum LocationServicesExternalError {
  EGeolocationServiceError("geolocation_service_error"),
  EPostcodeServiceError("postcode_service_error"),
  EPostcodeNotFound("postcode_not_found_error"),
  EPostcodeInvalidFormat("postcode_invalid_format"),
  EUnidentifiedError("non_identified_error");

  private final String name;


  private LocationServicesExternalError(String aName) {
    this.name = aName;
  }


  public final String getName() {
    return name;
  }
}
