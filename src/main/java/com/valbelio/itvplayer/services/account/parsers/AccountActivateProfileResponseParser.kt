package com.valbelio.itvplayer.services.account.parsers

import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory
import com.valbelio.itvplayer.core.domain.error.ProfileNotFoundException
import com.valbelio.itvplayer.core.model.account.ActiveProfileTokens
import com.valbelio.itvplayer.error.ProfileActivationException
import com.valbelio.itvplayer.services.account.serial.responses.ActivateProfileResponse
import com.valbelio.itvplayer.services.common.responses.ResponseWrapper
import javax.inject.Inject

/**
 * Maps the profile activation answer to the profile's tokens: a 200 with its tokens succeeds, a
 * 404 means the profile is gone ([ProfileNotFoundException]), anything else fails the activation
 * ([ProfileActivationException]), as the profiles parser of the same call does.
 */
class AccountActivateProfileResponseParser @Inject constructor(
    private val jwtFactory: JWTFactory
) {

    fun parse(response: ResponseWrapper<ActivateProfileResponse?>): ActiveProfileTokens {
        val body = response.body
        if (response.statusCode != 200 || body == null) {
            throw if (response.statusCode == 404) ProfileNotFoundException() else ProfileActivationException()
        }
        return ActiveProfileTokens(
            accessToken = jwtFactory.createAccessToken(body.accessToken),
            idToken = jwtFactory.createIdToken(body.idToken),
            refreshToken = jwtFactory.createRefreshToken(body.refreshToken),
        )
    }
}
