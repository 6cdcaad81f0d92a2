package com.valbelio.itvplayer.services.registration

import com.valbelio.itvplayer.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.infrastructure.networking.HttpResponse
import com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory
import com.valbelio.itvplayer.services.RegistrationRequest
import com.valbelio.itvplayer.services.RegistrationResponse
import com.valbelio.itvplayer.services.RegistrationService

import io.reactivex.Single

/**
 * Implementation of [RegistrationService] which uses [HttpClient] to interface with the Identity
 * API to perform user registration.
 */
class RegistrationServiceImpl(
    private val httpRequestFactory: AccountServicesHttpRequestFactory,
    private val httpClient: HttpClient,
    private val parser: RegistrationResponseParser
) : RegistrationService {

    companion object {
        private const val PROFILE_MEDIA_TYPE = "application/vnd.user.profile.v1+json"
    }

    /**
     * Calls the Identity API to create a new user profile using the [RegistrationRequest] and
     * returns a [Single] emitting a [RegistrationResponse] regardless of whether the call was
     * successful or not.
     */
    override fun createProfile(request: RegistrationRequest): Single<RegistrationResponse> {
        // Failed registrations reach the subscriber as RegistrationResponse values rather than as
        // Single errors.
        return httpRequestFactory.createForRegistration(request)
            .let { httpClient.call(it) }
            .flatMap { createRegistrationResponse(it) }
    }

    /**
     * Parses an [HttpResponse] to a [RegistrationResponse].
     */
    private fun createRegistrationResponse(httpResponse: HttpResponse): Single<RegistrationResponse> {
        return Single.just(parser.parse(httpResponse))
    }

    /**
     * A null response from suspendedCall becomes an UNSPECIFIED failure instead of throwing, so
     * callers always get a RegistrationResponse.
     */
    override suspend fun registerUser(request: RegistrationRequest): RegistrationResponse =
        httpRequestFactory.createForRegistration(request)
            .let { httpClient.suspendedCall(it) }?.let { parser.parse(it) }
            ?: RegistrationResponse.createFailed(RegistrationResponse.FailureReason.UNSPECIFIED)
}
