/*
 * Implements the domain impression-reporting contract by passing each impression URL straight to
 * the injected API, with no logic of its own.
 */
package com.valbelio.itvplayer.services.advertisingbanners.impressions

import com.valbelio.itvplayer.core.domain.services.BannerImpressionsService

class BannerImpressionsServiceImpl(
    private val api: BannerImpressionsApi
) : BannerImpressionsService {

    override suspend fun sendImpression(url: String) {
        api.postImpression(url)
    }
}
