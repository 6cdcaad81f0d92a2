/*
 * Contract that resolves the broadcaster for either a device location or a postcode, as a Single
 * response.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.device.location.Location
import io.reactivex.Single

interface BroadcasterService {
    fun getBroadcaster(location: Location): Single<BroadcasterServiceResponse>
    fun getBroadcaster(postcode: String): Single<BroadcasterServiceResponse>
}
