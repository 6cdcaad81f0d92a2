/*
 * Fetches the device location asynchronously as a Single emitting one LocationServiceResponse.
 */
package com.valbelio.itvplayer.device.location

import io.reactivex.Single

interface DeviceLocationService {

    fun getLocation(): Single<LocationServiceResponse>
}
