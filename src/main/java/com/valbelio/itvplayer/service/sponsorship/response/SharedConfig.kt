/*
 * Gson model of the shared banner settings: Android click URL, alt text and impression URLs.
 */
package com.valbelio.itvplayer.service.sponsorship.response

import com.google.gson.annotations.SerializedName

data class SharedConfig(
    @SerializedName("clickurlAndroid")
    val clickUrl: String,
    @SerializedName("altText")
    val altText: String,
    @SerializedName("impressions")
    val impressionUrls: List<String>,
)
