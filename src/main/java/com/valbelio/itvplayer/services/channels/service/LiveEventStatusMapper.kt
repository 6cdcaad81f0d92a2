/*
 * Maps a slot's raw live-event status to Channel.Slot.LiveEventStatus by exact lowercase match;
 * null or any other text, such as "Live", gives NoEvent.
 */
package com.valbelio.itvplayer.services.channels.service

import com.valbelio.itvplayer.core.model.channel.Channel
import javax.inject.Inject

class LiveEventStatusMapper @Inject constructor() {
    operator fun invoke(status: String?): Channel.Slot.LiveEventStatus =
        when (status) {
            "post-live" -> Channel.Slot.LiveEventStatus.PostLive
            "live" -> Channel.Slot.LiveEventStatus.Live
            "pre-live" -> Channel.Slot.LiveEventStatus.PreLive
            else -> Channel.Slot.LiveEventStatus.NoEvent
        }

    companion object
}
