/*
 * Describes one watch-next programme as parsed by Gson, where each field reads the JSON key of the
 * same name.
 */
package com.valbelio.itvplayer.services.recommendations

import com.google.gson.annotations.SerializedName

/**
 * Only partnership and content owner are declared nullable.
 */
data class RawWatchNextRecommendationResponse(
    @SerializedName("programmeId") val programmeId: String,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("synopsis") val synopsis: String,
    @SerializedName("tier") val tier: String,
    @SerializedName("partnership") val partnership: String?,
    @SerializedName("contentOwner") val contentOwner: String?,
)
