/*
 * Holds a banner's id, link and per-device image URLs, serializable and returned as a
 * BannerResult.
 */
package com.valbelio.itvplayer.core.model.banner

import java.io.Serializable

data class Banner(
        val bannerId: String,
        val link: String,
        val mobileUrl: String,
        val tabletPortraitUrl: String,
        val tabletLandscapeUrl: String
) : Serializable, BannerResult
