package com.valbelio.itv.core.player.tracking.utils

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import javax.inject.Inject

/**
 * Counts the time live main content has played, by the clock: from each [play] to the next
 * [pause]; a repeated play or pause changes nothing.
 */
class LiveElapsedDurationCounterImpl @Inject constructor(
    private val timeUtils: TimeUtils,
) : LiveElapsedDurationCounter {

    private var accumulated = 0L
    private var playingSince: Long? = null

    override fun play() {
        if (playingSince == null) playingSince = timeUtils.now()
    }

    override fun pause() {
        playingSince?.let { accumulated += timeUtils.now() - it }
        playingSince = null
    }

    override fun clear() {
        accumulated = 0L
        playingSince = if (playingSince != null) timeUtils.now() else null
    }

    override val elapsedTime: Long
        get() = accumulated + (playingSince?.let { timeUtils.now() - it } ?: 0L)
}
