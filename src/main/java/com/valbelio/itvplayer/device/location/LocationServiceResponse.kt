/*
 * Wraps a Location that may be absent; the no-argument constructor holds null.
 */
package com.valbelio.itvplayer.device.location

data class LocationServiceResponse(val location: Location? = null)
