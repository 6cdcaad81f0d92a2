package com.valbelio.itvplayer.services.profiles.serial

import j20.b_2

/**
 * A simple data class to parse the response of the activate profile endpoint
 */
internal data class ActivateProfileResponse(@field:b_2("token_type") val tokenType: String,
                                            @field:b_2("access_token") val accessToken: String,
                                            @field:b_2("refresh_token") val refreshToken: String)
