/*
 * Protection levels in their JSON form, each with a value string equal to its Json name. The
 * companion maps the app's ProtectionLevel onto this form.
 */
package com.valbelio.itvplayer.services.profiles.serial

import com.valbelio.itvplayer.entities.profiles.ProtectionLevel
import com.squareup.moshi.Json

enum class SerialProtectionLevel(val value: String) {

    @Json(name = "ProfileAndContent")
    PROFILE_AND_CONTENT("ProfileAndContent"),

    @Json(name = "ProfileOnly")
    PROFILE_ONLY("ProfileOnly"),

    @Json(name = "ContentOnly")
    CONTENT_ONLY("ContentOnly");

    companion object {
        /**
         * NONE has no JSON form and returns null. Because the when is exhaustive, adding a
         * ProtectionLevel constant requires a new branch here.
         */
        fun fromProtectionLevel(protectionLevel: ProtectionLevel): SerialProtectionLevel? {
            return when (protectionLevel) {
                ProtectionLevel.PROFILE_AND_CONTENT -> PROFILE_AND_CONTENT
                ProtectionLevel.PROFILE_ONLY -> PROFILE_ONLY
                ProtectionLevel.CONTENT_ONLY -> CONTENT_ONLY
                ProtectionLevel.NONE -> null
            }
        }
    }
}
