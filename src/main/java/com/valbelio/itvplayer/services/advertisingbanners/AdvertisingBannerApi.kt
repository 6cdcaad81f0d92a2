/*
 * One GET whose eleven arguments all go out as query parameters. The JSON answer is read straight
 * into RawAdvertisingBannerResponse, so an HTTP error status throws rather than coming back as a
 * value.
 */
package com.valbelio.itvplayer.services.advertisingbanners

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The advertising banner server: the banner for a site section, user and app.
 */
interface AdvertisingBannerApi {
    /**
     * The path is relative and resolves against the base URL given to AdvertisingBannerApiFactory.
     */
    @GET("banner")
    suspend fun getBannerAdvertForUser(
        @Query("site") site: String,
        @Query("timestamp") timestamp: Long,
        @Query("genre") genre: String,
        @Query("channel") channel: String,
        @Query("paymodel") payModel: String,
        @Query("user") userId: String,
        @Query("programme") programme: String,
        @Query("episode") episode: String,
        @Query("service") service: String,
        @Query("platform") platform: String,
        @Query("version") appVersion: String,
    ): RawAdvertisingBannerResponse
}
