/*
 * One sponsor image. With no @SerializedName, Gson matches JSON keys to these property names
 * exactly.
 */
package com.valbelio.itvplayer.service.sponsorship

data class SponsorshipResponseItem(
    val id: String,
    val imageSource: String,
    val height: Int,
    val width: Int,
    val sponsorText: String,
    val altText: String,
    val clickUrl: String
)
