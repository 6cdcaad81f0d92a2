package com.valbelio.itvplayer.services.registration

import com.valbelio.itvplayer.infrastructure.networking.HttpResponse
import com.valbelio.itvplayer.services.RegistrationResponse
import com.valbelio.itvplayer.utils.json.JsonParser
import com.google.gson.JsonSyntaxException

/**
 * Parser for the response body returned from Identity API.
 */
class RegistrationResponseParser(private val jsonParser: JsonParser) {

    /**
     * Matched against validation error messages, or against the raw body when it is not JSON.
     */
    companion object {
        private const val MESSAGE_EMAIL_IN_USE = "email_in_use"
        /**
         * Raw-body form of the in-use error, accepted only with status 422.
         */
        private const val MESSAGE_EMAIL_IN_USE_2 = "Email in use"
        private const val MESSAGE_INCORRECT_FORMAT = "incorrect_format"
        private const val MESSAGE_EMAIL_TAKEN = "email_already_exists"
        private const val FIELD_EMAIL = "email"
    }

    /**
     * Creates a [RegistrationResponse] indicating failure from a [httpResponse].
     */
    private fun createFailedResponse(httpResponse: HttpResponse): RegistrationResponse {
        // An empty body is UNSPECIFIED without parsing. Email taken is checked before incorrect
        // format, so a body matching both reports EMAIL_TAKEN.
        val reason = when {
            httpResponse.body.isEmpty() -> RegistrationResponse.FailureReason.UNSPECIFIED
            isEmailTaken(httpResponse) -> RegistrationResponse.FailureReason.EMAIL_TAKEN
            isEmailIncorrectFormat(httpResponse) -> RegistrationResponse.FailureReason.EMAIL_INCORRECT_FORMAT
            else -> RegistrationResponse.FailureReason.UNSPECIFIED
        }
        return RegistrationResponse.createFailed(reason)
    }

    /**
     * Returns true if the [httpResponse] contains an Identity error message relating to the email
     * address that matches [errorMessage]. When the body is not JSON, a 422 response whose raw body
     * equals [errorMessageAlternative] also matches.
     */
    private fun isEmailErrorWithMessage(
        httpResponse: HttpResponse,
        errorMessage: String,
        errorMessageAlternative: String? = null
    ): Boolean {
        // contains compares with equals, so both the email field and the exact message must match.
        // Only JsonSyntaxException is caught; any other parser exception propagates.
        return try {
            val failureResponse = jsonParser.parse(
                json = httpResponse.body,
                kClass = RawRegistrationFailureResponse::class
            )
            failureResponse.validation_errors.contains(
                RawRegistrationValidationError(
                    FIELD_EMAIL,
                    errorMessage
                )
            )
        } catch (exception: JsonSyntaxException) {
            // The body is not JSON, so compare the raw body instead.
            return httpResponse.statusCode == 422 && httpResponse.body == errorMessageAlternative
        }
    }

    /**
     * Returns true if the [httpResponse] contains an Identity error message relating to an incorrect
     * email address format.
     */
    private fun isEmailIncorrectFormat(httpResponse: HttpResponse): Boolean =
        isEmailErrorWithMessage(httpResponse, MESSAGE_INCORRECT_FORMAT)

    /**
     * Returns true if the [httpResponse] contains an Identity error message relating to an
     * email address already in use by another user.
     */
    private fun isEmailTaken(httpResponse: HttpResponse): Boolean =
        isEmailErrorWithMessage(httpResponse, MESSAGE_EMAIL_TAKEN) ||
            isEmailErrorWithMessage(httpResponse, MESSAGE_EMAIL_IN_USE, MESSAGE_EMAIL_IN_USE_2)

    /**
     * Parses a [httpResponse] into a [RegistrationResponse].
     */
    fun parse(httpResponse: HttpResponse): RegistrationResponse {
        // Only 204 counts as success; any other status, including 200, goes through failure
        // classification.
        return if (httpResponse.statusCode == 204)
            RegistrationResponse.createSuccess()
        else
            createFailedResponse(httpResponse)
    }
}
