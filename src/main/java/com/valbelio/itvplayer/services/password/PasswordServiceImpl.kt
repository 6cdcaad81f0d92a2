package com.valbelio.itvplayer.services.password

import com.valbelio.itvplayer.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory
import com.valbelio.itvplayer.services.PasswordService

import io.reactivex.Single

/**
 * Implementation of the [PasswordService] interface using the [HttpClient] and
 * [AccountServicesHttpRequestFactory] interfaces to execute HTTP requests.
 *
 * @param httpRequestFactory an instance of [AccountServicesHttpRequestFactory]
 * which can create the various HTTP requests for this service
 * @param httpClient an instance of [HttpClient] which can execute HTTP requests
 */
class PasswordServiceImpl(
        private val httpRequestFactory: AccountServicesHttpRequestFactory,
        private val httpClient: HttpClient) : PasswordService {


    /**
     * Emits Unit once the reset request succeeds and drops the response content. Errors from the
     * HTTP call are not caught here and reach the subscriber unchanged.
     */
    override fun resetPassword(email: String): Single<Unit> {
        val request = httpRequestFactory.createForResetPassword(email = email)
        return httpClient.call(request).map { Unit }
    }
}
