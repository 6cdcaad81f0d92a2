/*
 * Lists the serialized protection levels, and each constant's SerializedName matches its value
 * string. The companion maps domain levels back to these constants.
 */
package com.valbelio.itvplayer.services.account.serial

import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.google.gson.annotations.SerializedName

enum class SerialProtectionLevel(val value: String) {
    @SerializedName("ProfileAndContent")
    PROFILE_AND_CONTENT("ProfileAndContent"),

    @SerializedName("ProfileOnly")
    PROFILE_ONLY("ProfileOnly"),

    @SerializedName("ContentOnly")
    CONTENT_ONLY("ContentOnly");

    companion object {
        fun fromProtectionLevel(protectionLevel: ProtectionLevel): SerialProtectionLevel? {
            return when (protectionLevel) {
                ProtectionLevel.PROFILE_AND_CONTENT -> PROFILE_AND_CONTENT
                ProtectionLevel.PROFILE_ONLY -> PROFILE_ONLY
                ProtectionLevel.CONTENT_ONLY -> CONTENT_ONLY
                // NONE has no serialized form, so null is returned here, and the response mapper
                // turns a null level back into NONE.
                ProtectionLevel.NONE -> null
            }
        }
    }
}
