/*
 * Describes one schedule: its id, its generation time as a string, and its "_embedded" slots and
 * channel.
 */
package com.valbelio.itvplayer.hubservices.responses.schedule

import com.google.gson.annotations.SerializedName

data class HsvSchedule(
    val id: String,
    val generatedAt: String,
    @SerializedName("_embedded")
    val embedded: HsvEmbeddedInSchedule
)
