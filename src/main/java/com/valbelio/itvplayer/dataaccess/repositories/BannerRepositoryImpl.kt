/*
 * Serves category banners from one CategoryBannerSet, which it requests from BannerService through
 * CachedRepository's fetchSingle under a single cache key, with a 30-minute default duration. Each
 * category lookup maps that shared set to one of its four banners, so every category reads the
 * same cache entry.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.entities.banner.Banner
import com.valbelio.itvplayer.entities.banner.CategoryBannerSet
import com.valbelio.itvplayer.repositories.BannerRepository
import com.valbelio.itvplayer.services.BannerService
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class BannerRepositoryImpl(private val bannerService: BannerService, cache: Cache) :
    CachedRepository(cache), BannerRepository {

    companion object {

        const val KEY_BANNER_SERVICE_BANNERS = "KEY_BANNER_SERVICE_BANNERS"
    }

    /**
     * 30 minutes is 1,800,000 ms, and getDefaultCacheDuration reports this value to
     * CachedRepository.
     */
    private val defaultCacheDuration = TimeUnit.MINUTES.toMillis(30)

    /**
     * Matching is exact and case-sensitive. For example, "Comedy" or "dramasoaps" reach the else
     * branch, and the thrown IllegalArgumentException makes the returned Single fail rather than
     * emit.
     */
    public override fun getBannerForCategory(category: String): Single<Banner> {
        return getCategoryBanners().map { categoryBannerSet ->
            when (category) {
                "comedy" -> categoryBannerSet.comedy
                "factual" -> categoryBannerSet.factual
                "films" -> categoryBannerSet.films
                "drama & soaps" -> categoryBannerSet.dramaSoaps
                else -> throw IllegalArgumentException("Banner Category must be comedy, dramasoaps, factual, or films")
            }
        }
    }

    private fun getCategoryBanners(): Single<CategoryBannerSet> {
        return fetchSingle(
            cacheKey = KEY_BANNER_SERVICE_BANNERS,
            clazz = CategoryBannerSet::class,
            getter = { bannerService.fetchCategoryBanners() },
        )
    }

    override fun getDefaultCacheDuration(): Long {
        return defaultCacheDuration
    }
}
