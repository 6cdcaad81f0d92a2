/*
 * One served image variant with an id, a width, a height and an image URL taken from the JSON
 * "url" key.
 */
package com.valbelio.itvplayer.service.sponsorship.response

import com.google.gson.annotations.SerializedName

data class AdservedVersion(
    @SerializedName("id")
    val id: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val imageUrl: String
)
