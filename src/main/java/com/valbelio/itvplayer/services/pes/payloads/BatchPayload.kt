package com.valbelio.itvplayer.services.pes.payloads

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * Data class used for PES BatchEvents
 */
data class BatchPayload(@SerializedName("post_timestamp") val timestamp: String, val events: JsonArray)
