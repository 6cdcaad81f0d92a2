/*
 * Sends an impression for each view URL of a banner in order, then records on the view model
 * whether every send succeeded.
 */
package com.valbelio.itvplayer.feature.home

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.tilefactory.banner.AdvertisingBannerData
import kotlin.coroutines.cancellation.CancellationException

private suspend fun HomeViewModel.sendBannerImpressions(advertisingBannerData: AdvertisingBannerData) {
    try {
        advertisingBannerData.viewUrls.forEach { url ->
            bannerImpressionsService.sendImpression(url)
        }
        hasAdvertisingBannerImpressed = true
    } catch (exception: Exception) {
        // Cancellation is rethrown. Any other failure clears the flag and is logged, even if some
        // URLs were already sent.
        if (exception is CancellationException) throw exception
        hasAdvertisingBannerImpressed = false
        DebugLog.e("Homepage", "impression failed", exception)
    }
}
