/*
 * Declares a contract that returns the homepage advertising banner for a user as one asynchronous
 * RxJava Single.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.feed.AdvertisingBanner
import io.reactivex.Single

interface AdvertisingBannerRepository {

    fun getHomepageAdvertisingBanner(userId: String?, isHubPlus: Boolean, isItvx: Boolean = false):
        Single<AdvertisingBanner>
}
