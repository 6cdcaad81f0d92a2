/*
 * Produces an endless flow of the profile's channels, emitting once straight away and then
 * refetching after each wait. Each wait lasts until the earliest current-programme end among the
 * channels, but never less than one minute. It falls back to one minute when there are no channels
 * or no end time.
 */
package com.valbelio.itvplayer.core.domain.channels

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.channel.Channel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdatingChannelsUseCase @Inject constructor(
    private val getChannelsForProfile: GetChannelsForProfileUseCase,
    private val timeUtils: TimeUtils,
) {
    operator fun invoke(isKidsProfile: Boolean): Flow<List<Channel>> = flow {
        var channelData = getChannelsForProfile(isKidsProfile)
        emit(channelData)
        while (true) {
            if (channelData.isNotEmpty()) {
                val nextUpdate = findNextProgrammeUpdate(channelData)
                if (nextUpdate != null) {
                    // If that end is already past or less than a minute away (for example 20
                    // seconds), the wait is raised to 60000 ms.
                    delay(atLeastOneMinute(nextUpdate - timeUtils.now()))
                } else {
                    applyStandardDelay()
                }
            } else {
                applyStandardDelay()
            }
            channelData = getChannelsForProfile(isKidsProfile)
            emit(channelData)
        }
    }

    // one minute
    private suspend fun applyStandardDelay() {
        delay(60000L)
    }

    private fun atLeastOneMinute(millis: Long): Long {
        return millis.coerceAtLeast(60000L)
    }

    /**
     * Only channels whose current programme has a positive start are considered. sortedBy puts
     * null end times first, so any such channel makes this return null.
     */
    private fun findNextProgrammeUpdate(channelData: List<Channel>): Long? {
        return channelData
            // filter out any channels that don't tell us when their programmes start
            .filter { (it.now?.startMillis ?: 0) > 0 }
            // sort by next programme start time
            .sortedBy { it.now?.endMillis }
            // get the earliest one if there's a shortlist to look at
            .firstOrNull()?.now?.endMillis
    }

}
