package com.valbelio.itvplayer.feature.live.state

import com.valbelio.itvplayer.core.domain.channels.IsChannelRestartableUseCase
import com.valbelio.itvplayer.core.domain.channels.ProgressAndTimeRemaining
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import javax.inject.Inject

class ChannelStateMapper @Inject constructor(
    private val timeUtils: TimeUtils,
    private val isChannelRestartableUseCase: IsChannelRestartableUseCase
) {
    /**
     * Builds the UI state for one channel; a missing current slot or progress falls back to empty
     * text, false, 0 or 0f.
     */
    operator fun invoke(
        channel: Channel,
        isCastConnected: Boolean,
        canWatchItv: Boolean,
        progressAndTimeRemaining: ProgressAndTimeRemaining?
    ): ChannelState {
        // Start and end are 24-hour HH:mm and are joined with " - ", e.g. "20:00 - 21:00".
        val formattedStartTime = channel.now?.startMillis?.let { timeUtils.format(it, "HH:mm") }
        val formattedEndTime = channel.now?.endMillis?.let { timeUtils.format(it, "HH:mm") }
        // Only the ITV channel depends on whether the user may watch ITV
        val canAccessContent = if (channel.id == ChannelId("ITV")) canWatchItv else true

        return ChannelState(
            channel = channel,
            canAccessContent = canAccessContent,
            isFastChannel = channel.isFastChannel,
            hasLiveEventForCurrentSlot = channel.now?.liveEventStatus == Channel.Slot.LiveEventStatus.NoEvent
                || channel.now?.liveEventStatus == Channel.Slot.LiveEventStatus.Live,
            nowProgrammeState = ChannelState.NowProgrammeState(
                prodId = channel.now?.prodId.orEmpty(),
                episodeTitle = channel.now?.displayTitle.orEmpty(),
                timesAndTagsState = ChannelState.NowProgrammeState.TimesAndTagsState(
                    startTimeAndEndTimeFormatted = listOf(
                        formattedStartTime,
                        formattedEndTime
                    ).joinToString(separator = " - "),
                    timeRemainingMinutes = progressAndTimeRemaining?.minutesLeft ?: 0,
                    hasSubtitles = channel.now?.hasSubtitles ?: false,
                    hasBritishSignLanguage = channel.now?.hasBritishSignLanguage ?: false
                ),
                contentInfoState = ChannelState.NowProgrammeState.ContentInfoState(
                    titleAndSeries = channel.now?.detailedDisplayTitle,
                    synopsis = channel.now?.shortSynopsis.orEmpty()
                ),
                guidance = channel.guidance,
                isChannelRestartable = isChannelRestartableUseCase(
                    channel = channel,
                    isCastConnected = isCastConnected
                ),
                isLive = channel.now?.isLive ?: false,
                progressAndTimeState = ChannelState.NowProgrammeState.ProgressAndTimeState(
                    progress = progressAndTimeRemaining?.progress ?: 0f,
                    timeRemainingMinutes = progressAndTimeRemaining?.minutesLeft ?: 0
                )
            ),
            nextProgrammeState = ChannelState.NextProgrammeState(
                hasNowOrNext = channel.next?.prodId != "",
                episodeTitle = channel.next?.displayTitle,
                titleAndSeries = channel.next?.detailedDisplayTitle,
                formattedDate = channel.next?.startMillis?.let { startMillis ->
                    if (!timeUtils.isToday(startMillis)) {
                        // Only reached when the next slot does not start today; today's slot
                        // leaves formattedDate null. Tomorrow shows the word, later days the full
                        // weekday and date with a trailing comma.
                        val dayWordFormatted = when {
                            timeUtils.isTomorrow(startMillis) -> "Tomorrow"
                            else -> timeUtils.format(startMillis, "EEEE d MMMM") + ","
                        }
                        val timeFormatted = timeUtils.format(startMillis, "HH:mm")
                        // Empty when the next slot has no end time, e.g. "Tomorrow 20:00 - 21:00"
                        // with an end time or "Tomorrow 20:00 " without one.
                        val endTimeFormatted = channel.next?.endMillis?.let { endMillis ->
                            "- " + timeUtils.format(endMillis, "HH:mm")
                        }.orEmpty()
                        "$dayWordFormatted $timeFormatted $endTimeFormatted"
                    } else null
                },
                shouldDisplayProductionName = channel.next?.liveEventStatus != Channel.Slot.LiveEventStatus.NoEvent
            )
        )
    }

    companion object
}
