/*
 * Maps the result of a profile delete call to a ProfileEditResponse. A 204 No Content status is
 * the only success. Any other status goes to the error path, which parses the error body as an
 * ErrorResponse through the injected JsonCoroutinesParser. Only one case maps to
 * PROFILE_NOT_FOUND; the rest map to OTHER.
 */
package com.valbelio.itvplayer.services.profiles.parser

import com.google.gson.JsonSyntaxException

import com.valbelio.itvplayer.core.domain.services.ProfileEditResponse
import com.valbelio.itvplayer.core.domain.services.ProfileEditResponse.Companion.createFailed
import com.valbelio.itvplayer.core.domain.services.ProfileEditResponse.Error
import com.valbelio.itvplayer.services.common.responses.ResponseWrapper
import com.valbelio.itvplayer.services.profiles.serial.ErrorResponse

import java.net.HttpURLConnection

import javax.inject.Inject

class DeleteProfileResponseParser @Inject constructor(
    private val jsonParser: JsonCoroutinesParser,
) {
    suspend fun parse(response: ResponseWrapper<Unit?>): ProfileEditResponse {

        // The body type is Unit?, so only the status code is checked; a 200 still takes the error
        // path.
        if (response.statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
            return ProfileEditResponse.createSuccess()
        }

        return parseErrorResponse(response)
    }

    private suspend fun parseErrorResponse(response: ResponseWrapper<Unit?>): ProfileEditResponse {
        val errorBody = response.errorBody
        // With no error body there is nothing to classify, so the result is OTHER whatever the
        // status.
        if (errorBody == null) {
            return createFailed(Error.OTHER)
        }

        // Malformed JSON becomes null here instead of throwing, so the checks below fall through
        // to OTHER.
        val errorResponse = try {
            jsonParser.parse(errorBody, ErrorResponse::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }

        return when (response.statusCode) {
            // PROFILE_NOT_FOUND needs both a 400 and an exact description match; a 404 with the
            // same text still gives OTHER.
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                when {
                    errorResponse?.description == "Profile doesn't exist" ->
                        createFailed(Error.PROFILE_NOT_FOUND)
                    else ->
                        createFailed(Error.OTHER)
                }
            }

            else ->
                createFailed(Error.OTHER)
        }
    }
}
