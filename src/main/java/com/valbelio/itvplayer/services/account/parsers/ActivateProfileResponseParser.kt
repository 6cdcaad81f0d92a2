/*
 * Turns a wrapped activation response into a status value, checking in a fixed order: success
 * first, then the invalid-grant text, then an error chosen by status. Only the invalid-grant case
 * throws. Every other failure returns ActivateProfileStatus.Error carrying the HTTP status, so
 * callers must handle both a thrown exception and an error result.
 */
package com.valbelio.itvplayer.services.account.parsers

import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory
import com.valbelio.itvplayer.core.domain.error.ProfileActivationException
import com.valbelio.itvplayer.core.domain.error.ProfileActivationInvalidGrantException
import com.valbelio.itvplayer.core.domain.error.ProfileNotFoundException
import com.valbelio.itvplayer.core.model.profiles.ActivateProfileStatus
import com.valbelio.itvplayer.core.model.profiles.ActivateProfileSuccess
import com.valbelio.itvplayer.services.account.serial.responses.ActivateProfileResponse
import com.valbelio.itvplayer.services.common.responses.ResponseWrapper
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Maps the profile activation answer: a 200 with its tokens succeeds; an OAuth `invalid_grant`
 * refusal throws [ProfileActivationInvalidGrantException]; a 404 is an error holding
 * [ProfileNotFoundException], any other answer one holding [ProfileActivationException].
 */
class ActivateProfileResponseParser @Inject constructor(
    private val jwtFactory: JWTFactory
) {

    fun parse(response: ResponseWrapper<ActivateProfileResponse?>): ActivateProfileStatus {
        val body = response.body
        // Success needs both the 200 status and a body; a 200 with a null body falls through to
        // the checks below.
        if (response.statusCode == HttpURLConnection.HTTP_OK && body != null) {
            return ActivateProfileStatus.Success(
                ActivateProfileSuccess(
                    accessToken = jwtFactory.createAccessToken(body.accessToken),
                    idToken = jwtFactory.createIdToken(body.idToken),
                    refreshToken = jwtFactory.createRefreshToken(body.refreshToken),
                )
            )
        }
        // This is a plain substring test on the raw error body, not a parsed field, so it matches
        // at any status. For example, a 400 whose body contains invalid_grant throws here.
        if (response.errorBody?.contains(INVALID_GRANT) == true) {
            throw ProfileActivationInvalidGrantException()
        }
        // A 404 without invalid_grant gives Error(404, ProfileNotFoundException), a 500 gives
        // Error(500, ProfileActivationException), and a 200 with a null body gives Error(200,
        // ProfileActivationException).
        return ActivateProfileStatus.Error(
            errorCode = response.statusCode,
            exception = if (response.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                ProfileNotFoundException()
            } else {
                ProfileActivationException()
            }
        )
    }

    private companion object {
        const val INVALID_GRANT = "invalid_grant"
    }
}
