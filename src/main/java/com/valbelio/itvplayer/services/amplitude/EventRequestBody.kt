/*
 * Top-level JSON request body pairing the API key with the list of events to send.
 */
package com.valbelio.itvplayer.services.amplitude

import com.google.gson.annotations.SerializedName

data class EventRequestBody(
    @SerializedName("api_key") val apiKey: String,
    @SerializedName("events") val events: List<EventItemBody>
)
