/*
 * Holds a schedule's slots, read from the JSON "slot" key, and its channel, which is exposed only
 * by name.
 */
package com.valbelio.itvplayer.hubservices.responses.schedule

import com.google.gson.annotations.SerializedName

data class HsvEmbeddedInSchedule(
    @SerializedName("slot")
    val slots: List<HsvSlot>,
    private val channel: HsvScheduleChannel
) {
    fun getChannelName() = channel.name
}
