/*
 * Declares asynchronous lookups of current and next programme data, either for one channel or for
 * all channel schedules.
 */
package com.valbelio.itvplayer.features.channelschedule

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.WhatsOnData

import io.reactivex.Single

interface WhatsOnSchedule {
    fun getScheduleFor(channel: Channel): Single<WhatsOnData>
    fun getSchedules(): Single<List<WhatsOnData>>
}
