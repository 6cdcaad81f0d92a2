/*
 * Declares the subscription backend's HTTP endpoints as Retrofit suspend calls. Each call returns
 * a raw Retrofit Response, so a caller branches on the HTTP status instead of catching an
 * exception for a non-2xx reply. Every call takes the whole Authorization header value, so the
 * caller must add the scheme prefix. All paths are relative to the base URL of the Retrofit
 * instance that builds this interface.
 */
package com.valbelio.itvplayer.services.subscription

import com.valbelio.itvplayer.entities.subscription.ITVXSubscriptionBody
import com.valbelio.itvplayer.entities.subscription.SubscriptionBody
import com.valbelio.itvplayer.entities.subscription.UpgradeSubscriptionBody
import com.valbelio.itvplayer.services.subscription.plans.RawPlansServiceResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST

interface SubscriptionServiceApi {
    @GET("plans")
    suspend fun getPlans(
        @Header("Authorization")
        accessToken: String
    ): Response<RawPlansServiceResponse>

    @GET("upgradepreview")
    suspend fun getAvailableUpgradePlan(
        @Header("Authorization")
        accessToken: String
    ): Response<RawPlansServiceResponse>

    /**
     * Response<Unit> gives the caller only the status code, because Retrofit discards any reply
     * body for a Unit return type.
     */
    @PATCH("google/subscription")
    suspend fun upgradeSubscription(
        @Header("Authorization")
        accessToken: String,
        @Body
        upgradeSubscriptionBody: UpgradeSubscriptionBody
    ): Response<Unit>

    /**
     * Both POST calls share the google/subscription path and differ only in the body type that is
     * serialised; the Accept header lets the server reply with any media type.
     */
    @Headers("Accept: */*")
    @POST("google/subscription")
    suspend fun itvxSubscribeUser(
        @Header("Authorization")
        accessToken: String,
        @Body
        itvxSubscriptionBody: ITVXSubscriptionBody
    ): Response<RawSubscriptionServiceResponse>

    @Headers("Accept: */*")
    @POST("google/subscription")
    suspend fun subscribeUser(
        @Header("Authorization")
        accessToken: String,
        @Body
        subscriptionBody: SubscriptionBody
    ): Response<RawSubscriptionServiceResponse>
}
