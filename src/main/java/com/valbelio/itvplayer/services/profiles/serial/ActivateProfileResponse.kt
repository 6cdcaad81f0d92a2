package com.valbelio.itvplayer.services.profiles.serial

import com.google.gson.annotations.SerializedName

/**
 * A simple data class to parse the response of the activate profile endpoint
 */
data class ActivateProfileResponse(@field:SerializedName("token_type") val tokenType: String,
                                            @field:SerializedName("access_token") val accessToken: String,
                                            @field:SerializedName("refresh_token") val refreshToken: String)
