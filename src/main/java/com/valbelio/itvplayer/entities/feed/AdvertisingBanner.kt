package com.valbelio.itvplayer.entities.feed

import com.valbelio.itvplayer.entities.banner.BannerResult

/**
 * Data model for an advertising banner
 */
data class AdvertisingBanner(
    val phoneImageUrl: String,
    val tabletPortraitImageUrl: String,
    val tabletLandscapeImageUrl: String,
    val clickUrl: String,
    val viewUrls: List<String>
) : BannerResult
