package com.valbelio.itvplayer.services.profiles.serial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class to represent the response from profile API requests
 */
@JsonClass(generateAdapter = true)
data class ProfileResponse(@Json(name = "profileId") val profileId: String,
                                    @Json(name = "nickname") val nickname: String,
                                    @Json(name = "profileType") val profileType: SerialProfileType,
                                    @Json(name = "isPinProtected") val isPinProtected: Boolean,
                                    @Json(name = "protectionLevel") val protectionLevel: SerialProtectionLevel?)
