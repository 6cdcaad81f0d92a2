package com.valbelio.itvplayer.tilefactory.banner

/**
 * Image URLs for each form factor and orientation, plus click and view-tracking URLs for one
 * banner.
 */
data class AdvertisingBannerData(
    /** Url of the image for phone form factor */
    val phoneImageUrl: String,
    /** Url of the image for tablet in portrait orientation */
    val tabletPortraitImageUrl: String,
    /** Url of the image for tablet in landscape orientation **/
    val tabletLandscapeImageUrl: String,
    /** Url where user lands on a click **/
    val clickUrl: String,
    /** List of Urls for adtracking **/
    val viewUrls: List<String>
)
