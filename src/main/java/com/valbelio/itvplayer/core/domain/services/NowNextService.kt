/*
 * Fetches all channels as a plain list, without a Result wrapper.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.model.channel.Channel

interface NowNextService {
    suspend fun getAllChannels(): List<Channel>
}
