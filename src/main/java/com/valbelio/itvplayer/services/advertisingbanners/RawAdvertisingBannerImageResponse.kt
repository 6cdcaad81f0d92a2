/*
 * Describes one banner image; the JSON keys w and h map to width and height.
 */
package com.valbelio.itvplayer.services.advertisingbanners

import com.google.gson.annotations.SerializedName

data class RawAdvertisingBannerImageResponse(
    @SerializedName("w")
    val width: Int,
    @SerializedName("h")
    val height: Int,
    val url: String,
)
