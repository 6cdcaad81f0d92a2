/*
 * Declares the Retrofit hero endpoints: an anonymous GET on hero, and an authenticated GET on
 * auth/hero/{userId} that sends an Authorization header.
 */
package com.valbelio.itvplayer.services.recommendations

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface HeroRecommendationsApi {

    @Headers("Accept: */*")
    @GET("hero")
    suspend fun getHeroRecommendations(
        @QueryMap queryParams: Map<String, String>,
    ): List<RawPersoRecommendationResponse>

    /**
     * Overload for signed-in users; userId fills the path segment and queryParams are appended as
     * query parameters.
     */
    @Headers("Accept: */*")
    @GET("auth/hero/{userId}")
    suspend fun getHeroRecommendations(
        @Header("Authorization") authorizationHeader: String,
        @Path("userId") userId: String,
        @QueryMap queryParams: Map<String, String>,
    ): List<RawPersoRecommendationResponse>
}
