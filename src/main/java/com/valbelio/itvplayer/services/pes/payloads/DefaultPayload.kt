/*
 * Holds one PES event for Gson to serialise as a request body, with caller-built JSON in data.
 */
package com.valbelio.itvplayer.services.pes.payloads

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Data class used for PES requests
 */
data class DefaultPayload(
    val instance: String,
    val type: String,
    val content: String,
    val data: JsonObject,
    val seq: Int,
    val startType: String?,
    val timestamp: String
) {
    /**
     * Body properties are fixed constants and stay outside the data-class equals, hashCode and
     * copy.
     */
    val platform = "android"

    @SerializedName("_v")
    val pesVersion = "1.2.3"
}
