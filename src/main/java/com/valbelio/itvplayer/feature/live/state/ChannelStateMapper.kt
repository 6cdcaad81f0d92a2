/*
 * Builds the ChannelState for one live channel from its current and next programme slots, the cast
 * connection, ITV access and optional progress data. Time formatting goes through the injected
 * TimeUtils and restart eligibility through IsChannelRestartableUseCase. The mapper keeps no
 * state, so each result depends only on the call's arguments and those two collaborators. Missing
 * current-slot fields fall back to empty strings, false or zero, while the next programme's title,
 * description and timeRange stay nullable.
 */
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
    operator fun invoke(
        channel: Channel,
        isCastConnected: Boolean,
        canWatchItv: Boolean,
        progressAndTimeRemaining: ProgressAndTimeRemaining?
    ): ChannelState {
        // Null when there is no current slot or it has no start time; the end time below follows
        // the same rule.
        val formattedStartTime = channel.now?.startMillis?.let { timeUtils.format(it, "HH:mm") }
        val formattedEndTime = channel.now?.endMillis?.let { timeUtils.format(it, "HH:mm") }
        // Only the ITV channel depends on whether the user may watch ITV
        val canAccessContent = if (channel.id == ChannelId("ITV")) canWatchItv else true

        // timeStamp joins only the times present: given 19:00 and 20:00 it reads "19:00 - 20:00",
        // with only a start "19:00", and with neither an empty string. shouldShowProgress is false
        // without a current slot. timeLeft and remainingTime both come from minutesLeft, and both
        // are 0 when there is no progress data.
        return ChannelState(
            channel = channel,
            canWatch = canAccessContent,
            isFast = channel.isFastChannel,
            shouldShowProgress = channel.now?.liveEventStatus == Channel.Slot.LiveEventStatus.NoEvent
                || channel.now?.liveEventStatus == Channel.Slot.LiveEventStatus.Live,
            nowProgramme = ChannelState.NowProgrammeState(
                ccid = channel.now?.prodId.orEmpty(),
                title = channel.now?.displayTitle.orEmpty(),
                timesAndTags = ChannelState.NowProgrammeState.TimesAndTagsState(
                    timeStamp = listOfNotNull(
                        formattedStartTime,
                        formattedEndTime
                    ).joinToString(separator = " - "),
                    timeLeft = progressAndTimeRemaining?.minutesLeft ?: 0,
                    hasSubtitles = channel.now?.hasSubtitles ?: false,
                    hasBSL = channel.now?.hasBritishSignLanguage ?: false
                ),
                contentInfo = ChannelState.NowProgrammeState.ContentInfoState(
                    contentInfo = channel.now?.detailedDisplayTitle,
                    description = channel.now?.shortSynopsis.orEmpty()
                ),
                guidance = channel.guidance,
                isRestartable = isChannelRestartableUseCase(
                    channelMetadata = channel,
                    isCastConnected = isCastConnected
                ),
                isLive = channel.now?.isLive ?: false,
                progress = ChannelState.NowProgrammeState.ProgressAndTimeState(
                    progress = progressAndTimeRemaining?.progress ?: 0f,
                    remainingTime = progressAndTimeRemaining?.minutesLeft ?: 0
                )
            ),
            nextProgramme = ChannelState.NextProgrammeState(
                hasNext = !channel.next?.prodId.isNullOrEmpty(),
                title = channel.next?.displayTitle,
                description = channel.next?.detailedDisplayTitle,
                timeRange = channel.next?.startMillis?.let { startMillis ->
                    if (!timeUtils.isToday(startMillis)) {
                        // Reached only when the next slot has a start time on a day other than
                        // today, so timeRange is null for today's slots. hasNext, by contrast,
                        // needs a non-empty prodId.
                        val dayWordFormatted = when {
                            timeUtils.isTomorrow(startMillis) -> "Tomorrow"
                            else -> timeUtils.format(startMillis, "EEEE d MMMM") + ","
                        }
                        val timeFormatted = timeUtils.format(startMillis, "HH:mm")
                        // With an end time the result reads "Tomorrow 19:00 - 20:00". For a date
                        // other than tomorrow, the day text ends in a comma before the time. With
                        // no end time, the end part is empty.
                        val endTimeFormatted = channel.next?.endMillis?.let { endMillis ->
                            "- " + timeUtils.format(endMillis, "HH:mm")
                        }.orEmpty()
                        "$dayWordFormatted $timeFormatted $endTimeFormatted"
                    } else null
                },
                isLiveEvent = channel.next?.liveEventStatus != Channel.Slot.LiveEventStatus.NoEvent
            )
        )
    }

    companion object
}
