/*
 * Settings shared across served items: an optional click tracker from "clicktracker" and the
 * impression URLs from "impressions".
 */
package com.valbelio.itvplayer.service.sponsorship.response

import com.google.gson.annotations.SerializedName

data class AdservedSharedConfig(
    @SerializedName("clicktracker")
    val clickTracker: String?,
    @SerializedName("impressions")
    val impressionUrls: List<String>
)
