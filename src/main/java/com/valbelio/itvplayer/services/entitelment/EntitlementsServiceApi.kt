package com.valbelio.itvplayer.services.entitelment

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface EntitlementsServiceApi {

    /**
     * Same endpoint as fetchPreviousEntitlements, but exposed as a suspend call instead of an Rx
     * Single.
     */
    @GET("users/hadentitlements")
    @Headers("Accept: */*")
    suspend fun getPreviousEntitlements(
        @Header("Authorization") accessToken: String
    ): Response<RawEntitlementsResponse>

    /**
     * Retrieves the entitlements purchased by the given user.
     * @return [RawEntitlementsPurchase] wrapped in a retrofit [Response]. HTTP error responses
     * (4XX, 5XX) do not throw but are returned with the relevant error properties set.
     */
    @GET("users/{userId}/purchased/meta")
    @Headers("Accept: */*")
    suspend fun getUserEntitlements(
        @Path("userId") userId: String,
        @Header("Authorization") accessToken: String
    ): Response<RawEntitlementsPurchase>

    /**
     * HTTP error statuses arrive as a Response rather than an error on the Single; network
     * failures still error.
     */
    @GET("users/hadentitlements")
    @Headers("Accept: */*")
    fun fetchPreviousEntitlements(
        @Header("Authorization") accessToken: String
    ): Single<Response<RawEntitlementsResponse>>

}
