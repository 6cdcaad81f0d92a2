/*
 * Pairs one banner image URL with its aspect ratio, stored as a Float.
 */
package com.valbelio.itvplayer.core.model.sponsorship

data class KindredBannerImage(
    val imageUrl: String,
    val aspectRatio: Float
)
