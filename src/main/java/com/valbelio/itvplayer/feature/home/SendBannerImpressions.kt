package com.valbelio.itvplayer.feature.home

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.tilefactory.banner.AdvertisingBannerData

private suspend fun HomeViewModel.sendBannerImpressions(advertisingBannerData: AdvertisingBannerData) {
    try {
        // A failure on any URL skips the remaining sends and leaves the banner marked as not
        // impressed.
        advertisingBannerData.viewUrls.forEach { url ->
            bannerImpressionsService.sendImpression(url)
        }
        hasAdvertisingBannerImpressed = true
    } catch (exception: Exception) {
        hasAdvertisingBannerImpressed = false
        DebugLog.e("Homepage", "impression failed", exception)
    }
}
