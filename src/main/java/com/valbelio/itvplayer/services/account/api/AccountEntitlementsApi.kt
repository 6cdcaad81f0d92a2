/*
 * Two GET calls for a user's entitlements, both authorised by a caller-built Authorization value
 * and returned in a Response, so error statuses arrive as values rather than exceptions.
 */
package com.valbelio.itvplayer.services.account.api

import com.valbelio.itvplayer.services.account.serial.responses.AvailableEntitlementsResponse
import com.valbelio.itvplayer.services.account.serial.responses.PurchasedEntitlementsResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Entitlement endpoints, relative to the entitlements base URL.
 */
interface AccountEntitlementsApi {

    /**
     * Available entitlements carry no user id in the path; only the Authorization value goes with
     * the request.
     */
    @GET("users/entitlements")
    suspend fun getAvailableEntitlements(
        @Header("Authorization") authorization: String
    ): Response<AvailableEntitlementsResponse>

    @GET("users/{userId}/purchased/meta")
    suspend fun getPurchasedEntitlements(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: String
    ): Response<PurchasedEntitlementsResponse>
}
