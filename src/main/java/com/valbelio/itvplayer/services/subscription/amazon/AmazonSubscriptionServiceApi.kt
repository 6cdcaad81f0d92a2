/*
 * Three suspend calls to the Amazon subscription endpoints, each carrying an Authorization header.
 * Each returns Response, so an HTTP failure comes back as an unsuccessful response that the caller
 * must check.
 */
package com.valbelio.itvplayer.services.subscription.amazon

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Amazon subscriptions of the subscription service, relative to the Amazon subscription base URL.
 */
interface AmazonSubscriptionServiceApi {

    @GET("plans")
    suspend fun getPlans(@Header("Authorization") authorisation: String): Response<RawAmazonPlansServiceResponse>

    /**
     * Retrofit encodes storeUserId as a path segment, so any slashes or spaces in it are escaped.
     */
    @GET("amazon/account/{storeUserId}")
    suspend fun getAccountDetails(
        @Header("Authorization") authorisation: String,
        @Path("storeUserId") storeUserId: String
    ): Response<RawAmazonAccountDetailsResponse>

    /**
     * Posts the subscription body for the store user; only the status is useful, because the body
     * is read as Unit.
     */
    @POST("amazon/subscription/{uniqueStoreUserId}")
    suspend fun subscribeUser(
        @Header("Authorization") authorisation: String,
        @Path("uniqueStoreUserId") uniqueStoreUserId: String,
        @Body amazonSubscriptionBody: AmazonSubscriptionBody
    ): Response<Unit>
}
