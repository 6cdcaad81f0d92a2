/*
 * Tracks the start time of window 0 in the latest timeline, updated on each timeline change, and
 * reports whether a given player position falls before it.
 */
package com.valbelio.itvplayer.exoplayer

import com.google.android.exoplayer2.Timeline

internal class LiveWindowCheckerImpl : LiveWindowChecker, EventListenerAdapter {

    private var earliestLiveWindowTime: Long = Long.MIN_VALUE
    private val timelineWindow = Timeline.Window()

    override fun isStreamBehindLiveWindow(playerPosition: Long): Boolean =
        playerPosition < earliestLiveWindowTime

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        if (timeline.isEmpty) {
            // An empty timeline resets to Long.MIN_VALUE, so no position counts as behind until a
            // non-empty timeline arrives.
            earliestLiveWindowTime = LiveWindowCheckerImpl.LIVE_WINDOW_UNSET
            return
        }

        earliestLiveWindowTime = timeline.getWindow(0, timelineWindow, 0L).windowStartTimeMs
    }

    companion object {
        private const val LIVE_WINDOW_UNSET: Long = Long.MIN_VALUE
    }
}
