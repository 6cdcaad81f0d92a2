/*
 * Holds one search result as Gson reads it from JSON, with each property bound to a JSON key by
 * its SerializedName annotation. Every property is nullable and defaults to null, so a key missing
 * from the response leaves that property null rather than failing the parse.
 */
package com.valbelio.itvplayer.services.search

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor that Gson
 * can call before setting fields. Some property names differ from their JSON keys, such as
 * programmeCcid and imageHref, so only the annotation strings decide matching.
 */
@Suppress("unused")
data class SearchResultItemData(
    @SerializedName("filmTitle") val filmTitle: String? = null,
    @SerializedName("filmCCId") val filmCCId: String? = null,
    @SerializedName("productionId") val productionId: String? = null,
    @SerializedName("programmeCCId") val programmeCcid: String? = null,
    @SerializedName("legacyId") val legacyId: LegacyId? = null,
    @SerializedName("specialTitle") val specialTitle: String? = null,
    @SerializedName("specialCCId") val specialCcid: String? = null,
    @SerializedName("latestAvailableEpisode") val latestAvailableEpisode: LatestAvailableEpisode? = null,
    @SerializedName("programmeTitle") val programmeTitle: String? = null,
    @SerializedName("totalAvailableEpisodes") val totalAvailableEpisodes: Int? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("tileImageHref") val imageHref: String? = null,
    @SerializedName("tier") val tier: String? = null,
    @SerializedName("brandingMetadata") val brandingMetadata: BrandingMetadata? = null,
    @SerializedName("channelType") val channelType: String? = null,
    @SerializedName("channelName") val channelName: String? = null,
    @SerializedName("channelId") val channelId: String? = null,
    @SerializedName("startDateAndTime") val startDateAndTime: Date? = null,
    @SerializedName("endDateAndTime") val endDateAndTime: Date? = null,
    @SerializedName("brandTitle") val brandTitle: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("timeDependentTags") val timeDependentTags: List<TimeDependentTags>? = null
)
