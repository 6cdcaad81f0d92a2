package com.valbelio.itvplayer.services.password

/**
 * data class containing password recovery api raw result parsed from json.
 *
 * @property error_description description of the error received by user.
 */
data class RawPasswordResetFailureResponse(
        val error_description: String
)
