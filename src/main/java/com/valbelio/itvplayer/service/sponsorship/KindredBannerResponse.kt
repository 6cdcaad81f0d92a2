package com.valbelio.itvplayer.service.sponsorship

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The banner list is required; the shared config may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class KindredBannerResponse(
    @Json(name = "xbanner") val banners: List<BannerVersion>,
    @Json(name = "shared") val sharedConfig: SharedConfig?,
)
