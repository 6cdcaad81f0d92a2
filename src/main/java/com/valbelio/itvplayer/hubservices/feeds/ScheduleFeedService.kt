/*
 * Requests the channel schedules for a fixed window and converts each returned schedule into a
 * ChannelSchedule. getSchedules builds the window's start and end strings with formatSchedule,
 * using offsets 0 and SCHEDULE_WINDOW_IN_HOURS, and passes them to scheduleApi. It then maps the
 * response's schedules through hubServiceDataConverter.
 */
package com.valbelio.itvplayer.hubservices.feeds

import com.valbelio.itvplayer.entities.feed.ChannelSchedule
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverter
import com.valbelio.itvplayer.utils.time.TimeUtils
import io.reactivex.Single

/**
 * Provides a method to get the future schedule of programmes on all channels
 */
class ScheduleFeedService(
    private val scheduleApi: ScheduleApi,
    private val hubServiceDataConverter: HubServiceDataConverter,
    private val timeUtils: TimeUtils
) {

    fun getSchedules(): Single<List<ChannelSchedule>> {
        return scheduleApi.schedule(
            formatSchedule(0),
            formatSchedule(SCHEDULE_WINDOW_IN_HOURS)
        ).map { (data) ->
            data.schedules.map {
                hubServiceDataConverter.convertToSchedule(it)
            }
        }
    }

    /**
     * Formats the TimeUtils wholeHour value for the given offset as a TIME_FORMAT string.
     */
    fun formatSchedule(hours: Int): String {
        return timeUtils.format(timeUtils.wholeHour(hours), TIME_FORMAT)
    }

    companion object {
        const val TIME_FORMAT = "YYYYMMddHHmm" // (4 digit year MM dd HH mm)
        const val SCHEDULE_WINDOW_IN_HOURS = 7
    }
}
