/*
 * Declares an asynchronous source of the advertising identifier, with a constant fallback
 * identifier.
 */
package com.valbelio.itvplayer.features.tracking

import io.reactivex.Single

interface AdvertisingIdFetcher {

    fun fetch(): Single<String>

    companion object {
        const val FALLBACK_ID = "00000000-0000-0000-0000-000000000000"
    }
}
