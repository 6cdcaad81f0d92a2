/*
 * A request body holding a PIN, which may be null.
 */
package com.valbelio.itvplayer.services.profiles.serial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileVerifyPinRequest(
    @Json(name = "pin")
    val pin: String?
)
