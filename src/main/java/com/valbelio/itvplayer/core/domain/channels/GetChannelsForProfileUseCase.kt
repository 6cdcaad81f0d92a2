package com.valbelio.itvplayer.core.domain.channels

import com.valbelio.itvplayer.core.model.channel.Channel

import javax.inject.Inject

class GetChannelsForProfileUseCase @Inject constructor(private val getChannels: GetChannelsUseCase) {

    /**
     * Selects only the channels that are suitable for this profile, depending on whether
     * it is a kids profile or a main profile.
     */
    suspend operator fun invoke(isKidsProfile: Boolean): List<Channel> {
        val allChannels = getChannels()
        // Kids profiles keep only channels where isKidsChannel is true; any other profile keeps
        // every channel, in the order fetched.
        return allChannels.filter { channel ->
            if (isKidsProfile) {
                channel.isKidsChannel
            } else {
                true
            }
        }
    }
}
