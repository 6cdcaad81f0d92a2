/*
 * Checks that LiveEventTracker turns the live tab's actions into tracking events sent through a
 * UserJourneyTracker. Both kinds of event go into one list in the order they arrive. The test sets
 * a playing channel with nowPlaying, then sends a volume click, two playback requests and two
 * screen opens. It compares the whole list at once, so both the order and the number of events
 * must match.
 */
package com.valbelio.itvplayer.feature.live

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ItvxLiveScreenLoadOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastMaximiseButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastMuteButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastUserJourneyEvent.StreamType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastWatchFromStartButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live tab's events name the channel, its position and its kind of stream. */
class LiveEventTrackerTest {

    @Test
    fun `events carry the stream type, start-again and maximise as written, the screen open once`() {
        // One list holds screen-open and user-journey events together, so the assertion checks
        // their relative order as well as their content.
        val events = mutableListOf<Any>()
        val tracker = LiveEventTracker(object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) { events += screenOpenedEvent }
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) { events += userJourneyEvent }
        })
        // A FAST channel and a regular one; the expected events give FAST for the first and
        // SIMULCAST or START_AGAIN for the second.
        val fast = Channel(ChannelId("fast1"), "Fast one", "", "", isFastChannel = true, isKidsChannel = false)
        val itv = Channel(ChannelId("itv1"), "ITV1", "", "", isFastChannel = false, isKidsChannel = false)

        // Nothing is playing yet, so the volume click has no channel to report.
        tracker.sendVolumeControlElementClickEvent(true)
        // nowPlaying records the fast channel at position 3. The next volume click reports
        // "fast1", 3 and FAST, and it is the only mute event expected, so the click before
        // nowPlaying must add nothing.
        tracker.nowPlaying(fast, 3)
        tracker.sendVolumeControlElementClickEvent(true)
        // shouldStartAgain without a maximise click gives a watch-from-start event with
        // START_AGAIN. The next call differs only by maximiseClick and gives a maximise event
        // whose stream type is SIMULCAST, even though shouldStartAgain is still true.
        tracker.trackPlaybackRequested(itv, shouldStartAgain = true, listPosition = 0, maximiseClick = false)
        tracker.trackPlaybackRequested(itv, shouldStartAgain = true, listPosition = 0, maximiseClick = true)
        // Two screen opens but one expected ItvxLiveScreenLoadOpenedEvent, so the second call adds
        // nothing. Its map has isFast true, although the last channel requested was the non-FAST
        // ITV1.
        tracker.sendScreenOpenEvent()
        tracker.sendScreenOpenEvent()

        assertEquals(
            listOf(
                LiveAndFastMuteButtonClick("fast1", 3, true, StreamType.FAST, "", ""),
                LiveAndFastWatchFromStartButtonClick("itv1", 0, StreamType.START_AGAIN, "", ""),
                LiveAndFastMaximiseButtonClick("itv1", 0, StreamType.SIMULCAST, "", ""),
                ItvxLiveScreenLoadOpenedEvent(mapOf("isFast" to true, "programme" to "")),
            ),
            events,
        )
    }
}
