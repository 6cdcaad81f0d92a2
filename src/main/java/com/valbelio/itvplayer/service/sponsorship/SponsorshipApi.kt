/*
 * Retrofit declarations for four GET calls to the sponsorship server, each answered by its own
 * response type. Paths are relative, so they resolve against whatever base URL the built client is
 * given. Every argument goes out as a query parameter under the name in its annotation: renaming a
 * Kotlin parameter changes nothing on the wire, but changing an annotation name does. Subscription
 * state travels as text under paymodel, and the time as a Long under timestamp.
 */
package com.valbelio.itvplayer.service.sponsorship

import com.valbelio.itvplayer.service.sponsorship.response.CollectionBannerResponse
import com.valbelio.itvplayer.service.sponsorship.response.CollectionTilesResponse
import com.valbelio.itvplayer.service.sponsorship.response.KindredBannerResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The sponsorship ad server: sponsor logos, collection banners and tiles, and the Kindred banner, each chosen by
 * the area of the app, the content shown and the user.
 */
interface SponsorshipApi {

    /**
     * Sponsor logo request, the only call that sends the content classification and the programme
     * title.
     */
    @GET("sponsorship")
    suspend fun fetch(
        @Query("size") size: String,
        @Query("area") area: String,
        @Query("timestamp") now: Long,
        @Query("channel") channel: String,
        @Query("category") category: String,
        @Query("paymodel") isSubscribed: String,
        @Query("user") userId: String,
        @Query("content") contentClassification: String,
        @Query("programme") programmeTitle: String,
        @Query("version") appVersion: String,
    ): SponsorshipResponse

    /**
     * The collection banner and collection tile calls take the same eleven parameters, adding
     * collection, device manufacturer and model to the shared ones; only the path and the response
     * type differ.
     */
    @GET("collectionbanner")
    suspend fun fetchCollectionBanner(
        @Query("size") size: String,
        @Query("area") area: String,
        @Query("timestamp") now: Long,
        @Query("category") category: String,
        @Query("channel") channel: String,
        @Query("paymodel") isSubscribed: String,
        @Query("user") userId: String,
        @Query("version") appVersion: String,
        @Query("collection") collection: String,
        @Query("manufacturer") manufacturer: String,
        @Query("model") model: String,
    ): CollectionBannerResponse

    @GET("collectiontile")
    suspend fun fetchCollectionTile(
        @Query("size") size: String,
        @Query("area") area: String,
        @Query("timestamp") now: Long,
        @Query("category") category: String,
        @Query("channel") channel: String,
        @Query("paymodel") isSubscribed: String,
        @Query("user") userId: String,
        @Query("version") appVersion: String,
        @Query("collection") collection: String,
        @Query("manufacturer") manufacturer: String,
        @Query("model") model: String,
    ): CollectionTilesResponse

    /**
     * Kindred banner call: it sends no size, channel or category, and it is the only call that
     * sends a profile id.
     */
    @GET("xbanner")
    suspend fun fetchKindredBanner(
        @Query("area") area: String,
        @Query("timestamp") now: Long,
        @Query("paymodel") isSubscribed: String,
        @Query("user") userId: String,
        @Query("profile") profileId: String,
        @Query("version") appVersion: String,
    ): KindredBannerResponse
}
