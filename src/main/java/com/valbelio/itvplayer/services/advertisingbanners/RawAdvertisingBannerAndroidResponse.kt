/*
 * Holds the android part of the banner reply: three image variants, a click URL and impression
 * strings. SerializedName maps the hyphenated JSON keys.
 */
package com.valbelio.itvplayer.services.advertisingbanners

import com.google.gson.annotations.SerializedName

data class RawAdvertisingBannerAndroidResponse(
    val phone: RawAdvertisingBannerImageResponse,
    @SerializedName("tablet-portrait")
    val tabletPortrait: RawAdvertisingBannerImageResponse,
    @SerializedName("tablet-landscape")
    val tabletLandscape: RawAdvertisingBannerImageResponse,
    @SerializedName("clickurl")
    val clickUrl: String,
    val impressions: List<String>,
)
