package com.valbelio.itvplayer.entities.feed

/**
 * Data model for channel schedules
 */
data class ChannelSchedule(
    val slots: List<Slot>,
    val channelName: String
)
