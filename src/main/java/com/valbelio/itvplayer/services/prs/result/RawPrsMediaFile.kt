/*
 * Gson model of a media file with nullable href, key service url and resolution; a location's href
 * is trimmed and appended to its base.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName

data class RawPrsMediaFile(
    @SerializedName("Href")
    val href: String?,
    @SerializedName("KeyServiceUrl")
    val keyServiceUrl: String?,
    @SerializedName("Resolution")
    val resolution: String?
)
