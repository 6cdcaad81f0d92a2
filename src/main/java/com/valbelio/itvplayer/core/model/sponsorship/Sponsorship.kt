package com.valbelio.itvplayer.core.model.sponsorship

/**
 * Class that encapsulates data to be displayed during sponsorship.
 */
data class Sponsorship(
    val smallImageUrl: String? = null,
    val largeImageUrl: String? = null,
    val trackingImpressionUrls: List<String> = emptyList(),
    val text: String = "",
    val altText: String = "",
    val smallLogoClickUrl: String = "",
    val largeLogoClickUrl: String = ""
)
