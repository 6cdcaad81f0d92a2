package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.feed.AdvertisingBanner

/**
 * The homepage advertising banner, kept per sponsor.
 */
interface AdvertisingBannerRepository {
    suspend fun getHomepageAdvertisingBanner(sponsor: String?): Result<AdvertisingBanner>
}
