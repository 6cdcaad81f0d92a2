/*
 * Gson body holding a batch's events array and its post_timestamp string.
 */
package com.valbelio.itvplayer.tracking.pes.payloads

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class BatchPayload(
    @SerializedName("post_timestamp") val timestamp: String,
    val events: JsonArray
)
