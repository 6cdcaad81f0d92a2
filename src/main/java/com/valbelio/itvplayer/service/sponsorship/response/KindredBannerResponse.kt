/*
 * Gson model of a banner payload: the "xbanner" versions plus an optional "shared" configuration.
 */
package com.valbelio.itvplayer.service.sponsorship.response

import com.google.gson.annotations.SerializedName

data class KindredBannerResponse(
    @SerializedName("xbanner")
    val banners: List<BannerVersion>,
    @SerializedName("shared")
    val sharedConfig: SharedConfig?,
)
