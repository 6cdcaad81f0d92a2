/*
 * Decides whether a channel's current programme can be restarted. Casting must be off, and the
 * programme must carry a start again url and have already begun. The channel's own app config flag
 * must also be on.
 */
package com.valbelio.itvplayer.core.domain.channels

import com.valbelio.itvplayer.channels.ChannelName
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.channel.Channel

import javax.inject.Inject

/**
 * Determines if the channel can be restarted using the ChannelInfo of a currently playing
 * channel.
 */
class IsChannelRestartableUseCase @Inject constructor(
    private val timeUtils: TimeUtils,
    private val appConfigFlagReader: AppConfigFlagReader
) {
    operator fun invoke(
        channelMetadata: Channel,
        isCastConnected: Boolean,
    ) = !isCastConnected && channelMetadata.let { channelInfo ->
        val hasStartAgainUrl = channelInfo.now?.startAgainUrl != null
        val currentTime = timeUtils.now()
        // A missing broadcast start counts as 0, so any positive current time passes the
        // after-start check.
        val broadcastStartMillis = channelInfo.now?.broadcastStartMillis ?: 0L
        val isAfterBroadcastStart = currentTime > broadcastStartMillis

        // Ids are matched against the five known channel names without regard to case. Any other
        // id, or a null flag, gives false.
        val shouldStartNow = when (channelInfo.id.value.uppercase()) {
            ChannelName.ITV.rawName.uppercase() -> appConfigFlagReader.startAgainItv1
            ChannelName.ITV2.rawName.uppercase() -> appConfigFlagReader.startAgainItv2
            ChannelName.ITV3.rawName.uppercase() -> appConfigFlagReader.startAgainItv3
            ChannelName.ITV4.rawName.uppercase() -> appConfigFlagReader.startAgainItv4
            ChannelName.ITVBe.rawName.uppercase() -> appConfigFlagReader.startAgainItvBe
            else -> null
        } ?: false

        hasStartAgainUrl && isAfterBroadcastStart && shouldStartNow
    }
}
