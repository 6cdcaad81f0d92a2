/*
 * Loads every channel from the repository and removes the start again url from any current
 * programme that began too long ago, passing all other channels through unchanged.
 */
package com.valbelio.itvplayer.core.domain.channels

import com.valbelio.itvplayer.core.domain.repositories.ChannelsRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.channel.Channel

import javax.inject.Inject

class GetChannelsUseCase @Inject constructor(
    private val channelsRepository: ChannelsRepository,
    private val timeUtils: TimeUtils
) {
    suspend operator fun invoke(): List<Channel> =
        channelsRepository.getAllChannels().map { channel ->
            val broadcastStartMillis = channel.now?.broadcastStartMillis

            // Channels with no current programme or no broadcast start pass through unchanged,
            // while one reported as 180 or more minutes past that start (for example exactly 180)
            // loses the url.
            if (broadcastStartMillis != null &&
               (timeUtils.inclusiveDifferenceInMinutes(broadcastStartMillis) >= START_AGAIN_EXPIRY_MINUTES)) {
                channel.copy(now = channel.now?.copy(startAgainUrl = null))
            } else {
                channel
            }
        }

    companion object {
        /**
         * Minutes after the start of the current programme after which its start again url is removed
         */
        const val START_AGAIN_EXPIRY_MINUTES: Int = 180
    }
}
