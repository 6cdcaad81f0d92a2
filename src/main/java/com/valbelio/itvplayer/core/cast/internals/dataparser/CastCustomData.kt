/*
 * Gson model pairing an optional event name with an optional payload.
 */
package com.valbelio.itvplayer.core.cast.internals.dataparser

import com.google.gson.annotations.SerializedName

data class CastCustomData(
    @SerializedName("event")
    val event: String?,
    @SerializedName("data")
    val data: Data?,
)
