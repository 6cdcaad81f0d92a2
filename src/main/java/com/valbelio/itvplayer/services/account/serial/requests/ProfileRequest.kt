/*
 * Body pairing a nickname with a serialized profile type. The PIN and protection level are
 * nullable, and fromProtectionLevel gives a null level for ProtectionLevel.NONE.
 */
package com.valbelio.itvplayer.services.account.serial.requests

import com.valbelio.itvplayer.services.account.serial.SerialProfileType
import com.valbelio.itvplayer.services.account.serial.SerialProtectionLevel
import com.google.gson.annotations.SerializedName

data class ProfileRequest(
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("profileType")
    val profileType: SerialProfileType,
    @SerializedName("pin")
    val pin: String?,
    @SerializedName("protectionLevel")
    val protectionLevel: SerialProtectionLevel?,
)
