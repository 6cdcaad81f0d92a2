/*
 * Holds what a channel info view shows for one channel: current and next programme text, stream
 * and logo URLs, access flags and timing values. Every field except channelId, channelName,
 * logoUrl and hasNextProgramme has a default, so callers fill in only what they know. Nested types
 * describe the current slot, the event phase and the guidance text.
 */
package com.valbelio.itvplayer.core.domain.channels

import com.valbelio.itvplayer.core.model.channel.ChannelId

data class ChannelInfoViewEntity(
    val channelId: ChannelId,
    val channelName: String,
    val currentShow: String = "",
    val currentProgrammeTitle: String = "",
    val contentInfo: String? = null,
    val description: String = "",
    val nextProgrammeTitle: String = "",
    val guidanceInfo: GuidanceInfo? = null,
    val logoUrl: String,
    val streamUrl: String = "",
    val remainingTime: Int = 0,
    val progress: Float = 0f,
    val currentSlot: Slot? = null,
    val canWatchChannel: Boolean = true,
    val isFastChannel: Boolean = false,
    val hasSubtitles: Boolean = false,
    val hasBritishSignLanguage: Boolean = false,
    val isRestartable: Boolean = false,
    val timeRange: String = "",
    val shouldShowProgressBar: Boolean = false,
    val eventStatus: EventStatus = EventStatus.NoEvent,
    val nextEventStatus: EventStatus = EventStatus.NoEvent,
    val hasNextProgramme: Boolean,
    val nextProgrammeDescription: String? = null,
    val nextProgrammeTimeRange: String? = null
) {

    /**
     * Times are Long millisecond values; the nullable strings allow slots with no restart URL or
     * episode data.
     */
    data class Slot(
        val startMillis: Long,
        val endMillis: Long,
        val broadcastStartMillis: Long,
        val startAgainUrl: String?,
        val seasonNumber: String?,
        val episodeNumber: String?,
        val prodId: String?,
        val title: String?,
        val isLive: Boolean = false,
    )

    /**
     * Sealed, so an exhaustive when must handle all four states; NoEvent is the default for both
     * current and next status.
     */
    sealed class EventStatus {
        data object PreLive : EventStatus()
        data object Live : EventStatus()
        data object PostLive : EventStatus()
        data object NoEvent : EventStatus()
    }

    /**
     * The owning field stays null when there is no guidance.
     */
    data class GuidanceInfo(val strongText: String, val normalText: String)

}
