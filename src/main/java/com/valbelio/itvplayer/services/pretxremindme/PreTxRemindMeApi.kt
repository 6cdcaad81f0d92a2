/*
 * Retrofit calls to list, read, set and delete a user's reminders. Each call is addressed by
 * userId and, apart from the list, a ccid. All of them return parsed bodies, so a non-2xx answer
 * throws from the suspend call.
 */
package com.valbelio.itvplayer.services.pretxremindme

import com.valbelio.itvplayer.core.domain.pretxreminder.PretxReminder
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The remind-me API: one reminder per user and programme ccid.
 */
interface PreTxRemindMeApi {

    @GET("users/{userId}/reminders")
    suspend fun getReminders(
        @Header("Authorization") token: String,
        @Path("userId") userId: String,
    ): List<PretxReminder>

    @GET("users/{userId}/reminders/{ccid}")
    suspend fun getReminder(
        @Header("Authorization") token: String,
        @Path("userId") userId: String,
        @Path("ccid") ccid: String,
    ): PretxReminder

    /**
     * setReminder and deleteReminder use getReminder's path and differ only by verb. Each expects
     * a reminder object in the response body.
     */
    @PUT("users/{userId}/reminders/{ccid}")
    suspend fun setReminder(
        @Header("Authorization") token: String,
        @Path("userId") userId: String,
        @Path("ccid") ccid: String,
    ): PretxReminder

    @DELETE("users/{userId}/reminders/{ccid}")
    suspend fun deleteReminder(
        @Header("Authorization") token: String,
        @Path("userId") userId: String,
        @Path("ccid") ccid: String,
    ): PretxReminder
}
