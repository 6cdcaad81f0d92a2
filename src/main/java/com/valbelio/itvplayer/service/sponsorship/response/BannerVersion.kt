/*
 * Banner image variant with the same fields and JSON key mapping as AdservedVersion, including
 * "url" read into imageUrl.
 */
package com.valbelio.itvplayer.service.sponsorship.response

import com.google.gson.annotations.SerializedName

data class BannerVersion(
    @SerializedName("id")
    val id: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val imageUrl: String
)
