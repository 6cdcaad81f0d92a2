package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.model.feed.AdvertisingBanner

/**
 * Fetches the homepage advertising banner for a user (null when nobody is signed in).
 */
interface AdvertisingBannerService {
    suspend fun getHomepageAdvertisingBanner(userId: String?): Result<AdvertisingBanner>
}
