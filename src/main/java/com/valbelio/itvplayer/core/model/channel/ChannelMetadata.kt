/*
 * Bundles a channel's descriptive and stream fields with the slot airing now and the slot that
 * follows it.
 */
package com.valbelio.itvplayer.core.model.channel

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
        val isFastChannel: Boolean,
        val isKidsChannel: Boolean
    )
}
