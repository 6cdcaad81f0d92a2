/*
 * Holds one channel's schedule: its slots together with the channel name.
 */
package com.valbelio.itvplayer.core.model.feed

data class ChannelSchedule(val slots: List<Slot>, val channelName: String)
