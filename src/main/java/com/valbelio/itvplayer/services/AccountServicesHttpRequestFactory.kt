/*
 * Contract for building the HTTP requests for account registration and password reset.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.infrastructure.networking.HttpRequest

interface AccountServicesHttpRequestFactory {
    fun createForRegistration(request: RegistrationRequest): HttpRequest
    fun createForResetPassword(email: String): HttpRequest
}
