/*
 * Request body carrying a PIN, which may be null.
 */
package com.valbelio.itvplayer.services.account.serial.requests

import com.google.gson.annotations.SerializedName

data class PinRequestBody(
    @SerializedName("pin")
    val pin: String?,
)
