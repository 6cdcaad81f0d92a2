/*
 * Groups the banner's per-layout images, any of which may be null, with alt text, a non-null click
 * URL and impression URLs.
 */
package com.valbelio.itvplayer.core.model.sponsorship

data class KindredBanner(
    val mobileImage: KindredBannerImage?,
    val tabletPortraitImage: KindredBannerImage?,
    val tabletLandscapeImage: KindredBannerImage?,
    val altText: String,
    val clickUrl: String,
    val impressionUrls: List<String>
)
