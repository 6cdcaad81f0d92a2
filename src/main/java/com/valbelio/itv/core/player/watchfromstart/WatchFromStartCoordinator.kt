package com.valbelio.itv.core.player.watchfromstart

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itv.core.player.utils.getLiveWindowStartTimeMs
import com.valbelio.itvplayer.common.flow.timerInterval
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Follows where the live player stands in the live window: whether playback is behind the live
 * edge (paused, restarted from the programme's start, or rewound), which lets the user jump back to
 * live, and the start time of the window, which places the programme's start in it.
 */
class WatchFromStartCoordinator @Inject constructor() {

    private var player: ExoPlayer? = null

    private val ticks: Flow<ExoPlayer> = timerInterval(CHECK_INTERVAL_MS).mapNotNull { player }

    /**
     * True while a live item plays more than [LIVE_EDGE_TOLERANCE_MS] behind its live edge.
     */
    val isLiveContentDelayed: Flow<Boolean> = ticks
        .map { it.isBehindLiveEdge() }
        .distinctUntilChanged()

    /**
     * The live window's start, in epoch milliseconds, whenever it is known (never during ads).
     */
    val liveWindowStartTime: Flow<Long> = ticks
        .map { it.getLiveWindowStartTimeMs() }
        .filter { it != C.TIME_UNSET }
        .distinctUntilChanged()

    fun start(player: ExoPlayer) {
        this.player = player
    }

    fun stop() {
        player = null
    }

    private fun ExoPlayer.isBehindLiveEdge(): Boolean {
        if (!isCurrentMediaItemLive) return false
        val liveOffset = currentLiveOffset
        if (liveOffset == C.TIME_UNSET) return false
        val targetOffset = currentMediaItem?.liveConfiguration?.targetOffsetMs
            ?.takeIf { it != C.TIME_UNSET } ?: 0L
        return liveOffset - targetOffset > LIVE_EDGE_TOLERANCE_MS
    }

    private companion object {
        const val CHECK_INTERVAL_MS = 1_000L
        const val LIVE_EDGE_TOLERANCE_MS = 30_000L
    }
}
