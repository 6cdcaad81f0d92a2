/*
 * Publishes true on a shared flow when playback falls back into buffering after it already reached
 * ready for the current media item, and false once that stall ends. Buffering right after a media
 * item transition or a user seek is not reported, because transitions clear playing and onUserSeek
 * sets seeking until the next ready state. A false is sent only if the coroutine that sends true
 * had started.
 */
package com.valbelio.itv.core.player.playback

import androidx.annotation.MainThread
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Suppress("UnstableCollections")
class RebufferingCoordinator @Inject constructor(
    private val scope: CoroutineScope
) : Player.Listener {

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and values
     * sent while nobody collects are lost.
     */
    private val rebufferEvents = MutableSharedFlow<Boolean>()
    val rebuffer: Flow<Boolean> = rebufferEvents

    private var player: Player? = null
    private var rebufferJob: Job? = null
    private var seeking = false
    private var playing = false
    /**
     * Set inside the launched coroutine, so a job cancelled before it starts leaves this false and
     * resetRebuffer sends no matching false.
     */
    private var emitPending = false

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        playing = false
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                playing = true
                seeking = false
                resetRebuffer()
            }

            Player.STATE_BUFFERING -> {
                if (playing && !seeking) {
                    resetRebuffer()
                    rebufferJob = scope.launch {
                        emitPending = true
                        rebufferEvents.emit(true)
                    }
                }
            }

            else -> {
                resetRebuffer()
            }
        }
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
        resetRebuffer()
    }

    fun resetRebuffer() {
        rebufferJob?.cancel()
        rebufferJob = null
        if (emitPending) {
            emitPending = false
            // Sent from a new coroutine because the emit suspends and resetRebuffer is a plain
            // function called from listener callbacks and stop.
            scope.launch {
                rebufferEvents.emit(false)
            }
        }
    }

    companion object
}
