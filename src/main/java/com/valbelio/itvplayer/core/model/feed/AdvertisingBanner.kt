package com.valbelio.itvplayer.core.model.feed

import com.valbelio.itvplayer.core.model.banner.BannerResult

/**
 * Data class for holding information needed for an advertising banner
 * @param phoneImageUrl the image url for phones
 * @param tabletPortraitImageUrl the image url for tablets, portrait
 * @param tabletLandscapeImageUrl the image urls for tablets, landscape
 * @param clickUrl the url opened after clicking the banner
 * @param viewUrls a list of urls of 1px images to count as impressions
 */
data class AdvertisingBanner(
    val phoneImageUrl: String,
    val tabletPortraitImageUrl: String,
    val tabletLandscapeImageUrl: String,
    val clickUrl: String,
    val viewUrls: List<String>
) : BannerResult
