/*
 * Loads the homepage advertising banner for a sponsor by passing a per-sponsor cache key, the
 * banner class, the cache and a service-call lambda to the shared fetchResult helper.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.repositories.AdvertisingBannerRepository
import com.valbelio.itvplayer.core.domain.services.AdvertisingBannerService
import com.valbelio.itvplayer.core.model.feed.AdvertisingBanner
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.cache.fetchResult

private const val KEY_ADVERTISING_BANNER_FOR_ = "KEY_ADVERTISING_BANNER_FOR_%s"

class AdvertisingBannerRepositoryImpl(
    private val advertisingBannerService: AdvertisingBannerService,
    private val cache: Cache
) : AdvertisingBannerRepository {

    override suspend fun getHomepageAdvertisingBanner(sponsor: String?): Result<AdvertisingBanner> {
        // %s formats a null sponsor as "null", so sponsor x gives KEY_ADVERTISING_BANNER_FOR_x and
        // no sponsor gives KEY_ADVERTISING_BANNER_FOR_null.
        val key = String.format(KEY_ADVERTISING_BANNER_FOR_, sponsor)
        return fetchResult(
            key = key,
            kClass = AdvertisingBanner::class,
            cache = cache,
            serviceCall = { advertisingBannerService.getHomepageAdvertisingBanner(sponsor) }
        )
    }
}
