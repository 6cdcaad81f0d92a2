/*
 * Retrofit endpoints that accept any response type: the two rail calls suspend and return a
 * section, while watch-next returns an RxJava Single holding a list.
 */
package com.valbelio.itvplayer.services.recommendations

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The recommendations API: rails for a section (anonymous or signed in) and the programmes to watch next.
 */
interface RecommendationsApi {

    @Headers("Accept: */*")
    @GET("recommendations")
    suspend fun getRecommendations(
        @QueryMap query: Map<String, String>,
    ): RawRecommendationSection

    /**
     * Takes the same query map as the anonymous call, but sends the Authorization value exactly as
     * given, so any scheme prefix must already be in the token.
     */
    @Headers("Accept: */*")
    @GET("auth/recommendations")
    suspend fun getRecommendationsForUser(
        @QueryMap query: Map<String, String>,
        @Header("Authorization") token: String,
    ): RawRecommendationSection

    /**
     * The user id fills the path segment, and the request runs only when the Single is subscribed.
     */
    @Headers("Accept: */*")
    @GET("auth/watchnext/{userId}")
    fun getWatchNextRecommendations(
        @Header("Authorization") token: String,
        @Path("userId") userId: String,
        @QueryMap query: Map<String, String>,
    ): Single<List<RawWatchNextRecommendationResponse>>
}
