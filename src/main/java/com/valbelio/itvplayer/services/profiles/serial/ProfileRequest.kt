package com.valbelio.itvplayer.services.profiles.serial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class to represent the body of profile API requests
 */
@JsonClass(generateAdapter = true)
data class ProfileRequest(@Json(name = "nickname") val nickname: String,
                                   @Json(name = "profileType") val profileType: SerialProfileType,
                                   @Json(name = "pin") val pin: String?,
                                   @Json(name = "protectionLevel") val protectionLevel: SerialProtectionLevel?)
