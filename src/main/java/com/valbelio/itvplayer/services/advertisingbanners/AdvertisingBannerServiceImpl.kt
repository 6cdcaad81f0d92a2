/*
 * Fetches the homepage advertising banner for one user from AdvertisingBannerApi and turns the
 * nested raw reply into an AdvertisingBanner. The request fills unused slots with
 * NO_VALUE_PLACEHOLDER. The reply is read through xps, mobile and android before mapping. The
 * fetch and the mapping both run inside safeApiCallImproved, and the method returns its Result.
 */
package com.valbelio.itvplayer.services.advertisingbanners

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.services.AdvertisingBannerService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.feed.AdvertisingBanner

class AdvertisingBannerServiceImpl(
    private val advertisingBannerApi: AdvertisingBannerApi,
    private val timeUtils: TimeUtils,
    private val appInfoProvider: AppInfoProvider,
) : AdvertisingBannerService {

    override suspend fun getHomepageAdvertisingBanner(userId: String?): Result<AdvertisingBanner> {
        return safeApiCallImproved {
            // The arguments are positional, so their order must match the parameters of
            // getBannerAdvertForUser. A null userId is sent as NO_USER_VALUE.
            advertisingBannerApi.getBannerAdvertForUser(
                "itvplayer.homepage",
                timeUtils.now(),
                NO_VALUE_PLACEHOLDER,
                NO_VALUE_PLACEHOLDER,
                getPayModel(false),
                userId ?: NO_USER_VALUE,
                NO_VALUE_PLACEHOLDER,
                NO_VALUE_PLACEHOLDER,
                SERVICE_ITVX,
                "android",
                appInfoProvider.appVersionName,
            ).xps.mobile.android.mapRawResponse()
        }
    }

    /**
     * The only caller passes false, so every request sends PAYMODEL_FREE.
     */
    private fun getPayModel(isSubscriber: Boolean): String {
        return if (isSubscriber) PAYMODEL_SUB else PAYMODEL_FREE
    }

    /**
     * Keeps only the url of each image, dropping width and height, and removes blank impression
     * strings.
     */
    private fun RawAdvertisingBannerAndroidResponse.mapRawResponse(): AdvertisingBanner {
        return AdvertisingBanner(
            phone.url,
            tabletPortrait.url,
            tabletLandscape.url,
            clickUrl,
            impressions.filter { it.isNotBlank() },
        )
    }

    companion object {
        const val NO_VALUE_PLACEHOLDER = "x"
        const val PAYMODEL_FREE = "free"
        const val PAYMODEL_SUB = "sub"
        const val SERVICE_ITVX = "itv.x"
        const val NO_USER_VALUE = "nli"
    }
}
