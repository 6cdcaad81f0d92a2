/*
 * Builds account-service POST requests. Registration sends a JSON profile body with a versioned
 * media type. Password reset sends an empty body and puts the URL-encoded email in the query
 * string. Both URLs end with the shared verification query flag.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.infrastructure.networking.HttpMediaType
import com.valbelio.itvplayer.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.infrastructure.networking.HttpRequestBody
import com.valbelio.itvplayer.utils.json.Jsonifier
import java.net.URLEncoder

class AccountServicesHttpRequestFactoryImpl(
    private val registrationBaseUrl: String,
    private val passwordBaseUrl: String,
    private val jsonifier: Jsonifier
) : AccountServicesHttpRequestFactory {

    /**
     * Copies every field of the request into the raw body and sets the source to Android before
     * the jsonifier serializes it.
     */
    private fun createBodyForRegistration(request: RegistrationRequest): HttpRequestBody {
        val body = RawRegistrationRequestBody(
            title = request.title,
            firstName = request.firstName,
            lastName = request.lastName,
            dateOfBirth = request.dateOfBirth,
            postcode = request.postcode,
            email = request.email,
            password = request.password,
            emailOptIn = request.emailOptIn,
            registrationSource = "Android"
        )

        val type = HttpMediaType.Factory.custom("application/vnd.user.profile.v1+json")
        return HttpRequestBody(type, jsonifier.toJsonString(body))
    }

    private fun createBodyForPasswordReset(): HttpRequestBody {
        return HttpRequestBody("")
    }

    override fun createForRegistration(request: RegistrationRequest): HttpRequest {
        return HttpRequest.Builder("$registrationBaseUrl/users?$SEND_EMAIL_VERIFICATION")
            .post(createBodyForRegistration(request))
            .addHeader("Accept", "application/vnd.user.profile.v1+json")
            .build()
    }

    override fun createForResetPassword(email: String): HttpRequest {
        // If encoding fails, the raw email is used; for example, a plus sign encodes to %2B, so
        // the server does not read it as a space.
        val queryParameters = "email=${urlEncodeValue(email) ?: email}&${SEND_EMAIL_VERIFICATION}"
        val url = "$passwordBaseUrl/users/password/reset?$queryParameters"
        return HttpRequest.Builder(url)
            .post(createBodyForPasswordReset())
            .addHeader("Accept", "application/vnd.user.password.v1+json")
            .build()
    }

    /**
     * Returns null instead of throwing, so the caller can fall back to the unencoded value.
     */
    private fun urlEncodeValue(value: String): String? = try {
        URLEncoder.encode(value, "utf-8")
    } catch (@Suppress("TooGenericExceptionCaught", "SwallowedException") e: Exception) {
        null
    }
}

const val SEND_EMAIL_VERIFICATION = "itvx=true"
