/*
 * Maps the result of a profile update call to a ProfileEditResponse in the same way as the delete
 * parser: 204 No Content is success, and anything else is parsed as an ErrorResponse. Unlike
 * delete, not-found here is keyed on a 404 status plus the error code and a substring of the
 * description.
 */
package com.valbelio.itvplayer.services.profiles.parser

import com.google.gson.JsonSyntaxException

import com.valbelio.itvplayer.core.domain.services.ProfileEditResponse
import com.valbelio.itvplayer.core.domain.services.ProfileEditResponse.Companion.createFailed
import com.valbelio.itvplayer.core.domain.services.ProfileEditResponse.Companion.createSuccess
import com.valbelio.itvplayer.core.domain.services.ProfileEditResponse.Error
import com.valbelio.itvplayer.services.common.responses.ResponseWrapper
import com.valbelio.itvplayer.services.profiles.serial.ErrorResponse

import java.net.HttpURLConnection

import javax.inject.Inject

class UpdateProfileResponseParser @Inject constructor(
    private val jsonParser: JsonCoroutinesParser,
) {

    suspend fun parse(response: ResponseWrapper<Unit?>): ProfileEditResponse {

        if (response.statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
            return createSuccess()
        }

        return parseErrorResponse(response)
    }

    private suspend fun parseErrorResponse(response: ResponseWrapper<Unit?>): ProfileEditResponse {
        val errorBody = response.errorBody
        // Without an error body the result is OTHER regardless of status.
        if (errorBody == null) {
            return createFailed(Error.OTHER)
        }

        // Invalid JSON becomes null, so the checks below fall to OTHER instead of throwing.
        val errorResponse = try {
            jsonParser.parse(errorBody, ErrorResponse::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }

        return when {
            (response.statusCode == HttpURLConnection.HTTP_NOT_FOUND) -> {
                when {
                    // Both checks must hold: error equals not_found and the description contains
                    // the phrase. For example, a 404 with not_found but a different description
                    // gives OTHER.
                    errorResponse?.error == "not_found" &&
                        (errorResponse.description.contains("doesn't have a profile with id")) ->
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
