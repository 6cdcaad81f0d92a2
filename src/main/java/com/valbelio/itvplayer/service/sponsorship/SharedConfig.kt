/*
 * Holds a sponsor's click-through URL, alt text and impression URLs, read from the JSON keys
 * clickurl, altText and impressions.
 */
package com.valbelio.itvplayer.service.sponsorship

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedConfig(
    @Json(name = "clickurl") val clickUrl: String,
    val altText: String,
    @Json(name = "impressions") val impressionUrls: List<String>,

    )
