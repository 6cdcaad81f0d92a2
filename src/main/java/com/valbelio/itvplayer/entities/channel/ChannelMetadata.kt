/*
 * Pairs a channel's identity, logo and stream URL with its current slot and the slot coming next.
 */
package com.valbelio.itvplayer.entities.channel

data class ChannelMetadata(
    val info: ChannelInfo,
    val liveNow: Slot,
    val comingNext: Slot
) {
    data class ChannelInfo(
        val id: String,
        val name: String,
        val showName: String,
        val logoUrl: String,
        val streamUrl: String,
        val isFastChannel: Boolean
    )
}
