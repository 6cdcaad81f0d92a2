/*
 * Turns a raw activate-profile response into one of two results. A success carries the access and
 * refresh tokens. An error carries the HTTP status and an exception chosen from it.
 */
package com.valbelio.itvplayer.services.profiles.parser

import com.valbelio.itvplayer.entities.profiles.ActivateProfileStatus
import com.valbelio.itvplayer.entities.profiles.ActivateProfileSuccess
import com.valbelio.itvplayer.error.ProfileActivationException
import com.valbelio.itvplayer.error.ProfileNotFoundException
import com.valbelio.itvplayer.services.profiles.serial.ActivateProfileResponse
import com.valbelio.itvplayer.services.profiles.serial.RawResponse
import javax.inject.Inject

class ActivateProfileResponseParser @Inject constructor() {

    /**
     * Success needs both status 200 and a non-null body. A 200 response with a null body goes to
     * createError and is reported as an activation error with statusCode 200.
     */
    fun parse(response: RawResponse<ActivateProfileResponse>): ActivateProfileStatus =
        if (response.statusCode == HTTP_STATUS_CODE_OK && response.body != null) {
            ActivateProfileStatus.Success(response.body.mapToActivateProfileSuccess())
        } else {
            createError(response)
        }

    fun ActivateProfileResponse.mapToActivateProfileSuccess(): ActivateProfileSuccess =
        ActivateProfileSuccess(
            accessToken = accessToken,
            refreshToken = refreshToken,
        )

    fun createError(response: RawResponse<ActivateProfileResponse>): ActivateProfileStatus =
        ActivateProfileStatus.Error(
            statusCode = response.statusCode,
            exception = when (response.statusCode) {
                // Only 404 gets its own exception. Every other status, such as 400 or 500, becomes
                // ProfileActivationException.
                HTTP_STATUS_CODE_NOT_FOUND -> ProfileNotFoundException()
                else -> ProfileActivationException()
            }
        )
}
