/*
 * Gson-serialised shape of one event, with SerializedName mapping the camel-case properties to the
 * snake_case keys sent in the JSON.
 */
package com.valbelio.itvplayer.services.amplitude

import com.google.gson.annotations.SerializedName

data class EventItemBody(
    @SerializedName("user_id") val userId: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("event_type") val eventType: String,
    @SerializedName("event_properties") val eventProperties: EventProperties
)
