/*
 * Deletion is a single DELETE call with a body; the Response keeps the status for the caller to
 * check.
 */
package com.valbelio.itvplayer.services.account.api

import com.valbelio.itvplayer.services.account.serial.requests.DeleteAccountBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Deletes an account, relative to the delete account URL.
 */
interface DeleteAccountApi {

    @HTTP(method = "DELETE", path = "{userId}", hasBody = true)
    suspend fun delete(
        @Header("Authorization") deletionToken: String,
        @Path("userId") userId: String,
        @Body body: DeleteAccountBody
    ): Response<Unit>
}
