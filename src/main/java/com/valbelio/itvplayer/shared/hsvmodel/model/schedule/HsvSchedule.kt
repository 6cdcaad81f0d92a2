/*
 * Gson model for one schedule: its id, generation time, and the nested "_embedded" slots and
 * channel.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.schedule

import com.google.gson.annotations.SerializedName

data class HsvSchedule(
    val id: String,
    val generatedAt: String,

    @SerializedName("_embedded") val embedded: HsvEmbeddedInSchedule)
