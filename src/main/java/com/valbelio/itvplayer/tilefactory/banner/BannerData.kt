/*
 * Holds a banner's image URLs for each window size, its click URL and view URLs.
 */
package com.valbelio.itvplayer.tilefactory.banner

data class BannerData(
    val phoneImageUrl: String,
    val tabletPortraitImageUrl: String,
    val tabletLandscapeImageUrl: String,
    val clickUrl: String,
    val viewUrls: List<String>
)
