/*
 * Suspend calls for listing Google Play plans, previewing an upgrade, upgrading and subscribing.
 * Every call takes the Authorization header and returns Response, so the caller checks the status
 * instead of catching HTTP errors.
 */
package com.valbelio.itvplayer.services.subscription.google

import com.valbelio.itvplayer.core.model.subscription.UpgradeSubscriptionBody
import com.valbelio.itvplayer.services.subscription.google.plans.RawGooglePlansServiceResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * Google Play subscriptions of the subscription service, on the paths [com.valbelio.itvplayer.services.subscription.SubscriptionServiceApi] uses.
 */
interface GoogleSubscriptionServiceApi {

    @GET("plans")
    suspend fun getPlans(@Header("Authorization") authorisation: String): Response<RawGooglePlansServiceResponse>

    /**
     * The upgrade preview is parsed with the same response type as the plans list.
     */
    @GET("upgradepreview")
    suspend fun getAvailableUpgradePlan(
        @Header("Authorization") authorisation: String
    ): Response<RawGooglePlansServiceResponse>

    /**
     * A PATCH to the same path that subscribeUser POSTs to; the HTTP method alone separates an
     * upgrade from a new subscription.
     */
    @PATCH("google/subscription")
    suspend fun upgradeSubscription(
        @Header("Authorization") authorisation: String,
        @Body upgradeSubscriptionBody: UpgradeSubscriptionBody
    ): Response<Unit>

    @Headers("Accept: */*")
    @POST("google/subscription")
    suspend fun subscribeUser(
        @Header("Authorization") authorisation: String,
        @Body body: GoogleSubscriptionBody
    ): Response<RawGoogleSubscriptionServiceResponse>
}
