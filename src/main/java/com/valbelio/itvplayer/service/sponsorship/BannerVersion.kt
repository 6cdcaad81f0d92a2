/*
 * Describes one banner image with its pixel size; the image address comes from the JSON key url.
 */
package com.valbelio.itvplayer.service.sponsorship

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerVersion(
    val id: String,
    val width: Int,
    val height: Int,
    @Json(name = "url") val imageUrl: String
)
