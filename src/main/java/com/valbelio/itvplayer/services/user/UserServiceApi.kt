/*
 * Two account calls: accepting the privacy policy as an RxJava Completable, and sending a
 * verification email as a suspend call returning Response.
 */
package com.valbelio.itvplayer.services.user

import io.reactivex.Completable

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * User account actions, relative to the registration base URL.
 */
interface UserServiceApi {

    /**
     * The request runs only when the Completable is subscribed. It completes on a 2xx status and
     * fails with HttpException otherwise.
     */
    @PUT("users/{userId}/privacypolicy")
    fun privacyPolicy(
        @Header("Authorization") token: String,
        @Path("userId") userId: String
    ): Completable

    /**
     * Returns Response<Unit>, so the caller checks the status.
     */
    @POST("users/{userId}/verificationemail")
    suspend fun sendVerificationEmail(
        @Header("Authorization") token: String,
        @Path("userId") userId: String
    ): Response<Unit>
}
