package com.valbelio.itvplayer.services.shortform.playlist

import com.google.gson.annotations.SerializedName

/**
 * Represents a content break within the video.
 *
 * @property timeCode The time code indicating when the break occurs.
 * @property actions The list of actions associated with this content break.
 */
data class ContentBreak(
    @SerializedName("TimeCode") val timeCode: String?,
    @SerializedName("Actions") val actions: List<Action> = emptyList()
)
