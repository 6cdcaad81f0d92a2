/*
 * Turns the HTTP response to a password reset request into a success or a typed failure. Only
 * status 204 counts as success. Other statuses go through a fixed order of checks, so only a 400
 * response ever has its body parsed as JSON.
 */
package com.valbelio.itvplayer.services.password

import com.valbelio.itvplayer.infrastructure.networking.HttpResponse
import com.valbelio.itvplayer.services.PasswordResetResponse
import com.valbelio.itvplayer.services.PasswordResetResponse.Companion.createFailed
import com.valbelio.itvplayer.services.PasswordResetResponse.Companion.createSuccess
import com.valbelio.itvplayer.services.PasswordResetResponse.FailureReason
import com.valbelio.itvplayer.utils.json.JsonParser

/**
 * Parser for responses from resetting password.
 *
 * @param jsonParser  a [JsonParser].
 */
class PasswordResponseParser(
        private val jsonParser: JsonParser
) {

    fun parse(httpResponse: HttpResponse): PasswordResetResponse = when {
        httpResponse.statusCode == 204 -> createSuccess()
        else -> when {
            isNonExistingUser(httpResponse) ->
                createFailed(FailureReason.NON_EXISTING_USER)
            // Catches every status except 400 before any body parsing. For example, a 500 yields
            // UNSPECIFIED without reading the body.
            isUnknownError(httpResponse) ->
                createFailed(FailureReason.UNSPECIFIED)
            // This check is reached only for status 400, and any other 400 description falls
            // through to UNSPECIFIED.
            isMissingEmail(httpResponse) ->
                createFailed(FailureReason.MISSING_EMAIL)
            else -> createFailed(FailureReason.UNSPECIFIED)
        }
    }

    private fun isUnknownError(httpResponse: HttpResponse): Boolean =
        with(httpResponse.statusCode) {
            this != 204 && this != 400 && this != 404
        }

    private fun isNonExistingUser(httpResponse: HttpResponse): Boolean =
        httpResponse.statusCode == 404

    private fun isMissingEmail(httpResponse: HttpResponse): Boolean {
        val errorDescription =
                jsonParser.parse(
                        httpResponse.body,
                        RawPasswordResetFailureResponse::class
                ).error_description
        // This is an exact, case-sensitive match on the error text.
        return errorDescription == "Required parameter is 'email'"
    }
}
