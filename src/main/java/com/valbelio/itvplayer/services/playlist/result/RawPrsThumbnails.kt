/*
 * Gson model of the thumbnail block: a base URL, a file template and a map of
 * RawPrsThumbnailCollection entries keyed by string.
 */
package com.valbelio.itvplayer.services.playlist.result

import com.google.gson.annotations.SerializedName

data class RawPrsThumbnails(
    @SerializedName("BaseUrl") val baseUrl: String?,
    @SerializedName("FileTemplate") val fileTemplate: String?,
    @SerializedName("Collections") val collections: Map<String, RawPrsThumbnailCollection>?
)
