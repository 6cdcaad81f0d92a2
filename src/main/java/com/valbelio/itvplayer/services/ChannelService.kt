/*
 * Contract that suspends to load metadata for every channel.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.channel.ChannelMetadata

interface ChannelService {
    suspend fun getAllChannelsMetadata(): List<ChannelMetadata>
}
