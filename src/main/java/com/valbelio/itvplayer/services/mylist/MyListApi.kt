/*
 * Retrofit endpoints that add to, remove from and list a user's My List. Every call carries the
 * caller's Authorization header.
 */
package com.valbelio.itvplayer.services.mylist

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's My List, relative to the My List base URL.
 */
interface MyListApi {

    /**
     * Add and delete share this path and differ only by HTTP verb. Both return Response<Unit>, so
     * callers must check the status code themselves.
     */
    @POST("users/{subscriberId}/mylist/{ccid}")
    suspend fun addProgrammeToMyList(
        @Header("Authorization") authToken: String,
        @Path("subscriberId") subscriberId: String,
        @Path("ccid") ccidId: String
    ): Response<Unit>

    @DELETE("users/{subscriberId}/mylist/{ccid}")
    suspend fun deleteProgrammeFromMyList(
        @Header("Authorization") authToken: String,
        @Path("subscriberId") subscriberId: String,
        @Path("ccid") ccidId: String
    ): Response<Unit>

    /**
     * Unlike the two calls above, this one returns the parsed body directly, so a non-2xx answer
     * throws from the suspend call. The limit travels as a string query value.
     */
    @GET("users/{rpid}/mylist")
    suspend fun getMyList(
        @Header("Authorization") authToken: String,
        @Path("rpid") rpid: String,
        @Query("platform") reqPlatform: String,
        @Query("features") requiredFeatureSet: String,
        @Query("size") limit: String
    ): RawMyListResponse
}
