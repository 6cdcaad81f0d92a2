/*
 * Fetches the promoted banner set and maps it into a CategoryBannerSet of four banners: comedy,
 * drama & soaps, factual and films. fetchCategoryBanners passes the configured file name to the
 * API, and mapFromRawResponse adds a map step to the Single. The mapping therefore runs only when
 * the Single is subscribed to and the response arrives.
 */
package com.valbelio.itvplayer.services.bannerservice

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.entities.banner.Banner
import com.valbelio.itvplayer.entities.banner.CategoryBannerSet
import com.valbelio.itvplayer.services.BannerService
import com.valbelio.itvplayer.services.bannerservice.response.RawBannerResponse
import com.valbelio.itvplayer.services.bannerservice.response.RawBannerSetResponse
import io.reactivex.Single

/**
 * A concrete implementation of the BannerService interface which uses Retrofit.
 */
class BannerServiceImpl(
    private val bannerServiceApi: BannerServiceApi,
    private val applicationProperties: ApplicationProperties
) : BannerService {

    /**
     * Fetch a list of category banners from the server.
     */
    override fun fetchCategoryBanners(): Single<CategoryBannerSet> {
        return mapFromRawResponse(
            bannerServiceApi.fetchBanners(applicationProperties.promotedBannersFileName)
        )
    }

    /**
     * Copies the link and the three device-specific image URLs into a Banner, tagged with the
     * given category label.
     */
    private fun mapCategoryBanner(
        rawBannerResponse: RawBannerResponse,
        categoryName: String
    ): Banner {
        val assets = rawBannerResponse.assets
        return Banner(
            categoryName,
            rawBannerResponse.linkWrapper.link,
            assets.mobileUrl,
            assets.tabletPortraitUrl,
            assets.tabletLandscapeUrl
        )
    }

    private fun mapFromRawResponse(response: Single<RawBannerSetResponse>): Single<CategoryBannerSet> =
        response.map {
            // The labels are fixed strings, not read from the response. If a category is missing
            // from the response, the mapping throws, and RxJava delivers that as an error from the
            // Single.
            CategoryBannerSet(
                mapCategoryBanner(
                    it.comedy,
                    "comedy"
                ),
                mapCategoryBanner(
                    it.dramaSoaps,
                    "drama & soaps"
                ),
                mapCategoryBanner(
                    it.factual,
                    "factual"
                ),
                mapCategoryBanner(
                    it.films,
                    "films"
                )
            )
        }
}
