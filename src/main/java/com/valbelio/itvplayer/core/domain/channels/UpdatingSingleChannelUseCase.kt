/*
 * Turns a playable item into an endless flow that fetches its channel again and again. After each
 * non-null result is emitted, it waits until the current slot is due to end, but never less than
 * one minute. It waits one minute when there is no slot or no channel. Only Channel and
 * ChannelWithStartAgainData produce values, and any other item gives an empty flow.
 * distinctUntilChanged drops a fetch equal to the one before, so collectors see only changes. The
 * loop never ends by itself and runs until the collector cancels.
 */
package com.valbelio.itvplayer.core.domain.channels

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class UpdatingSingleChannelUseCase @Inject constructor(
    private val singleChannel: GetSingleChannelUseCase,
    private val timeUtils: TimeUtils,
) {

    operator fun invoke(playableItem: PlayableItem): Flow<ChannelInfoViewEntity> =
        when (playableItem) {
            is Channel -> {
                val channelId = playableItem.id
                flow {
                    while (true) {
                        val channel = singleChannel(channelId)
                        channel?.let {
                            emit(it)
                            // Refresh when the current slot ends, or after the standard delay if there is none
                            val currentSlot = it.currentSlot
                            if (currentSlot != null) {
                                // For example, a slot ending five minutes from now gives a 300000
                                // ms wait. A slot that already ended, or ends in 20 s, gives a
                                // negative or small value that is raised to 60000 ms, so the loop
                                // cannot re-fetch at once.
                                delay((currentSlot.endMillis - timeUtils.now()).atLeastOneMinute())
                            } else {
                                applyStandardDelay()
                            }
                        }
                        // A missing channel still waits one minute before retrying, rather than
                        // calling singleChannel again without a pause.
                        if (channel == null) applyStandardDelay()
                    }
                }
            }
            is ChannelWithStartAgainData -> {
                // Only the wrapped channel's id is used, so the start-again data has no effect on
                // what is fetched or how often.
                val channelId = playableItem.channel.id
                flow {
                    while (true) {
                        val channel = singleChannel(channelId)
                        channel?.let {
                            emit(it)
                            val currentSlot = it.currentSlot
                            if (currentSlot != null) {
                                delay((currentSlot.endMillis - timeUtils.now()).atLeastOneMinute())
                            } else {
                                applyStandardDelay()
                            }
                        }
                        if (channel == null) applyStandardDelay()
                    }
                }
            }
            else -> emptyFlow<ChannelInfoViewEntity>()
        }.distinctUntilChanged()

    private suspend fun applyStandardDelay() {
        delay(60_000L)
    }

    private fun Long.atLeastOneMinute(): Long = coerceAtLeast(60_000L)
}
