/*
 * Request body holding a profile PIN to verify, which may be null.
 */
package com.valbelio.itvplayer.services.account.serial.requests

import com.google.gson.annotations.SerializedName

data class ProfileVerifyPinRequest(
    @SerializedName("pin")
    val pin: String?,
)
