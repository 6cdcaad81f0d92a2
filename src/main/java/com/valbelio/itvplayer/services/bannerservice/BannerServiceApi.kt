/*
 * Retrofit interface that fetches a banner set as an Rx Single.
 */
package com.valbelio.itvplayer.services.bannerservice

import com.valbelio.itvplayer.services.bannerservice.response.RawBannerSetResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Promoted Assets API interface */
interface BannerServiceApi {

    /**
     * The file name forms the whole path under the base URL.
     */
    @GET("{filename}")
    fun fetchBanners(@Path("filename") fileName: String): Single<RawBannerSetResponse>
}
