/*
 * One content break entry. Gson leaves a missing timeCode at 0 and a missing watched at false.
 */
package com.valbelio.itvplayer.core.cast.internals.dataparser

import com.google.gson.annotations.SerializedName

data class RawContentBreak(
    @SerializedName("timeCode")
    val timeCode: Long,
    @SerializedName("watched")
    val watched: Boolean
)
