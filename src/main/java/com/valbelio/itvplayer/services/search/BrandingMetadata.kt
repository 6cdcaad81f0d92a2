/*
 * Gson fills partnership and contentOwner from search JSON; missing keys leave null.
 */
package com.valbelio.itvplayer.services.search

import com.google.gson.annotations.SerializedName

data class BrandingMetadata(
    @SerializedName("partnership")
    val partnership: String? = null,
    @SerializedName("contentOwner")
    val contentOwner: String? = null,
)
