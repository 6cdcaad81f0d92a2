/*
 * Activates a user's profile through the account authentication API, sending the refresh token, an
 * optional second-factor session token and the PIN, then passes the raw HTTP result to a parser
 * that yields the activation status.
 */
package com.valbelio.itvplayer.services.profiles.service

import com.valbelio.itvplayer.core.domain.services.ActiveProfileService
import com.valbelio.itvplayer.core.model.profiles.ActivateProfileStatus
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.account.api.AccountAuthenticationApiFactory
import com.valbelio.itvplayer.services.account.parsers.ActivateProfileResponseParser
import com.valbelio.itvplayer.services.account.serial.requests.PinRequestBody
import com.valbelio.itvplayer.services.common.requests.createRawAuthorisationToken
import com.valbelio.itvplayer.services.common.responses.ResponseWrapper

import javax.inject.Inject

class ActiveProfileServiceImpl @Inject constructor(
    accountAuthenticationApiFactory: AccountAuthenticationApiFactory,
    private val parser: ActivateProfileResponseParser,
) : ActiveProfileService {

    /**
     * The API client is created once per service instance and reused for every activation call.
     */
    private val api = accountAuthenticationApiFactory.create()

    override suspend fun activateProfile(
        pin: String?,
        user: User,
        profileId: String,
    ): ActivateProfileStatus {
        val rawRefreshToken = user.refreshToken.rawValue.createRawAuthorisationToken()
        // A null or blank session token becomes a null argument, so no empty second-factor token
        // is sent.
        val rawKratosToken = user.kratosSessionToken
            ?.takeIf { it.isNotBlank() }
            ?.createRawAuthorisationToken()
        val response = api.activateProfile(
            authorization = rawRefreshToken,
            twoFactorAuthentication = rawKratosToken,
            itvId = user.id,
            profileId = profileId,
            body = PinRequestBody(pin),
        )
        // Status code, body and error text are handed to the parser together; a missing error body
        // becomes null.
        val wrapper = ResponseWrapper(response.code(), response.body(), response.errorBody()?.string())
        return parser.parse(wrapper)
    }
}
