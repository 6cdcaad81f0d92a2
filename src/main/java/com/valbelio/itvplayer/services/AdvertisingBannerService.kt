package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.feed.AdvertisingBanner
import io.reactivex.Single

/**
 * Interface to retrieve the advertising banner for the homepage
 */
interface AdvertisingBannerService {
    /**
     * Get the advertising banner for the homepage
     * @param userId the id of the user
     * @param isHubPlus whether the user is a Hub+ user
     * @param isItvx whether the user is an ITVX user
     */
    fun getHomepageAdvertisingBanner(
        userId: String?,
        isHubPlus: Boolean,
        isItvx: Boolean = false,
    ): Single<AdvertisingBanner>
}
