/*
 * Maps a profile record, letting Gson convert profileType and protectionLevel into the imported
 * SerialProfileType and SerialProtectionLevel types.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.valbelio.itvplayer.services.account.serial.SerialProfileType
import com.valbelio.itvplayer.services.account.serial.SerialProtectionLevel
import com.google.gson.annotations.SerializedName

data class ProfileResponse(
        @SerializedName("profileId") val profileId: String,
        @SerializedName("nickname") val nickname: String,
        @SerializedName("profileType") val profileType: SerialProfileType?,
        @SerializedName("isPinProtected") val isPinProtected: Boolean?,
        @SerializedName("protectionLevel") val protectionLevel: SerialProtectionLevel?
)
