/*
 * Gson model pairing a schedule's slots with its channel, which stays private behind
 * getChannelName.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.schedule

import com.google.gson.annotations.SerializedName

data class HsvEmbeddedInSchedule(
    @SerializedName("slot") val slots: List<HsvSlot>,
    private val channel: HsvScheduleChannel
) {
    fun getChannelName() = channel.name
}
