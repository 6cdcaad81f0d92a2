/*
 * Gson fills both fields from the JSON keys Href and KeyServiceUrl; either may be null.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName

data class MediaFile(
    @SerializedName("Href") val href: String?,
    @SerializedName("KeyServiceUrl") val keyServiceUrl: String?
)
