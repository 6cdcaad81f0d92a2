/*
 * Produces a flow of per-channel UI states that refreshes as time passes. It emits once at once,
 * waits until the next minute boundary, then maps every channel again each minute, so progress and
 * minutes left change on clock minutes. Each state comes from ChannelStateMapper, given the cast
 * flag, the ITV permission and the progress computed for the channel's current slot.
 */
package com.valbelio.itvplayer.feature.live.interactors

import com.valbelio.itvplayer.core.domain.channels.CanWatchItvProgramsUseCase
import com.valbelio.itvplayer.core.domain.channels.ProgressAndTimeRemaining
import com.valbelio.itvplayer.core.domain.channels.ProgressAndTimeRemainingCalculator
import com.valbelio.itvplayer.core.domain.core.TimeUntilNextMinuteUseCase
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.Channel.Slot.LiveEventStatus.Live
import com.valbelio.itvplayer.core.model.channel.Channel.Slot.LiveEventStatus.NoEvent
import com.valbelio.itvplayer.feature.live.state.ChannelState
import com.valbelio.itvplayer.feature.live.state.ChannelStateMapper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdatingChannelStateUseCase @Inject constructor(
    private val millisUntilNextMinute: TimeUntilNextMinuteUseCase,
    private val channelStateMapper: ChannelStateMapper,
    private val calculateProgressAndTimeRemaining: ProgressAndTimeRemainingCalculator,
    private val timeUtils: TimeUtils,
    private val canWatchItv: CanWatchItvProgramsUseCase
) {

    /**
     * Calculate the progress and the time remaining for the given [channel]'s current slot.
     * The time remaining is only kept for live slots or slots without an event.
     */
    private fun calculateProgressAndTimeRemaining(
        channel: Channel,
        now: Long
    ): ProgressAndTimeRemaining? {
        // A channel with no current slot gets null progress, which is passed to the mapper
        // unchanged.
        val nowProgram = channel.now ?: return null

        val isLiveOrNoEvent = nowProgram.liveEventStatus == Live ||
            nowProgram.liveEventStatus == NoEvent

        // Missing start or end times fall back to 0. minutesLeft is then zeroed for slots that are
        // neither Live nor NoEvent, so those slots keep only their progress.
        return with(
            calculateProgressAndTimeRemaining.invoke(
                nowProgram.startMillis ?: 0,
                nowProgram.endMillis ?: 0,
                now
            )
        ) {
            copy(
                minutesLeft = if (isLiveOrNoEvent) minutesLeft else 0
            )
        }
    }

    operator fun invoke(
        channels: List<Channel>,
        isCastConnected: Boolean
    ): Flow<List<ChannelState>> = flow {
        // Read once per collection, so the permission stays fixed for the life of this flow.
        val canWatch = canWatchItv()

        val initialTime = timeUtils.now()
        val initialChannelRows = channels
            .map {
                channelStateMapper.invoke(
                    it,
                    isCastConnected,
                    canWatch,
                    calculateProgressAndTimeRemaining(
                        channel = it,
                        now = initialTime
                    )
                )
            }

        emit(initialChannelRows)

        // Wait until the start of the next minute before updating the rows
        delay(millisUntilNextMinute())

        // Update the UI based on the passage of time
        while (true) {
            // Each pass reuses the same channel list, so a slot that has ended is not replaced
            // here; only the time input changes.
            val newTime = timeUtils.now()
            val channelRows = channels
                .map {
                    channelStateMapper.invoke(
                        it,
                        isCastConnected,
                        canWatch,
                        calculateProgressAndTimeRemaining(
                            channel = it,
                            now = newTime
                        )
                    )
                }
            // The loop never ends on its own; it stops only when the collector is cancelled, with
            // delay as the point where cancellation takes effect.
            emit(channelRows)

            // Update every minute.
            delay(60000L)
        }
    }
}
