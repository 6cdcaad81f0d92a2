/*
 * Works out how many milliseconds remain until the earliest coming-next programme that starts
 * strictly after now. Returns null when no channel has such a start time.
 */
package com.valbelio.itvplayer.feature.live.interactors

import com.valbelio.itvplayer.entities.channel.ChannelMetadata
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Seconds

class FindNextEpisodeTimeUseCase @Inject constructor() {

    operator fun invoke(channels: List<ChannelMetadata>, now: DateTime): Long? {
        val nextEpisodeTime: DateTime? = channels.mapNotNull { it.comingNext.startDateTime }
            .sorted()
            .firstOrNull { it.isAfter(now) }
        return nextEpisodeTime
            ?.let { nextEpisodeTime ->
                val timeUntilNextEpisode = Seconds.secondsBetween(now, nextEpisodeTime).seconds
                TimeUnit.SECONDS.toMillis(timeUntilNextEpisode.toLong())
            }
    }
}
