package com.valbelio.itvplayer.services.advertisingbanners.impressions

import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Counts a banner impression by fetching its tracking pixel URL.
 */
interface BannerImpressionsApi {
    @GET
    suspend fun postImpression(@Url url: String)
}
