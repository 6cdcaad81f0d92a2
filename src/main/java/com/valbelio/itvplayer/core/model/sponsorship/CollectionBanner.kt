/*
 * Holds one banner's image URL for each device layout, plus a list of impression URLs.
 */
package com.valbelio.itvplayer.core.model.sponsorship

data class CollectionBanner(
    val mobileImageUrl: String,
    val tabletPortraitImageUrl: String,
    val tabletLandscapeImageUrl: String,
    val impressionUrls: List<String>,
)
