/*
 * Looks up the broadcaster for a postcode as an RxJava Single.
 */
package com.valbelio.itvplayer.core.domain.services

import io.reactivex.Single

interface BroadcasterService {
    fun getBroadcaster(postcode: String): Single<BroadcasterServiceResponse>
}
