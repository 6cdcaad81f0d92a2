/*
 * Contract that loads the ad items found at a given url.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.ad.AdItem
import io.reactivex.Single

interface AdService {
    fun getAdItems(url: String): Single<List<AdItem>>
}
