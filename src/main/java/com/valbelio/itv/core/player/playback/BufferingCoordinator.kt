/*
 * Turns Media3 playback-state callbacks into a Boolean buffering flow for the UI. A buffering or
 * idle state schedules a true emission on scope after 500 ms, or at once after onUserSeek. Ready,
 * stop and any other state cancel that pending job and publish false. start attaches the listener
 * and stop detaches it.
 */
package com.valbelio.itv.core.player.playback

import androidx.annotation.MainThread
import androidx.media3.common.Player
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Suppress("UnstableCollections")
class BufferingCoordinator @Inject constructor(
    private val scope: CoroutineScope
) : Player.Listener {

    private val buffering = MutableStateFlow(false)
    val isBuffering: Flow<Boolean> = buffering

    private var player: Player? = null
    private var bufferJob: Job? = null
    private var seeking = false

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                seeking = false
                cancelBuffering()
            }

            Player.STATE_BUFFERING, Player.STATE_IDLE -> {
                // seeking stays true until the next STATE_READY, so every buffering or idle report
                // after a seek shows the indicator with no delay.
                val delay = if (seeking) 0L else 500L
                // Send BUFFERING state update to UI with a delay
                bufferJob?.cancel()
                // Cancelling the previous job first means repeated buffering reports restart the
                // delay rather than stack emissions.
                bufferJob = scope.launch {
                    kotlinx.coroutines.delay(delay)
                    buffering.emit(true)
                }
            }

            else -> {
                cancelBuffering()
            }
        }
    }

    private fun cancelBuffering() {
        bufferJob?.cancel()
        bufferJob = null
        // tryEmit on a MutableStateFlow always succeeds, and an unchanged false value is not
        // re-delivered to collectors.
        buffering.tryEmit(false)
    }

    fun onUserSeek() {
        seeking = true
    }

    @MainThread
    fun start(player: Player) {
        player.addListener(this)
        this.player = player
    }

    @MainThread
    fun stop() {
        player?.removeListener(this)
        player = null
        cancelBuffering()
    }

    companion object
}
