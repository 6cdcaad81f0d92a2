/*
 * Reads the channel header version from a Channel or from the channel inside the two wrapper
 * types; any other playable item throws IllegalArgumentException.
 */
package com.valbelio.itvplayer.extensions

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.entities.feed.ChannelWithWhatsOnNowItem
import com.valbelio.itvplayer.entities.feed.PlayableItem

fun PlayableItem.headerVersion(): Channel.HeaderVersion = when (this) {
    is Channel -> this.headerVersion
    is ChannelWithStartAgainData -> this.channel.headerVersion
    is ChannelWithWhatsOnNowItem -> this.channel.headerVersion
    else -> throw IllegalArgumentException("PlayableItem must have a Channel")
}
