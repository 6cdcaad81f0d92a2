/*
 * Drives the live preview shown inside a channel's hero header. startLivePreview checks a playing
 * flag and a stored disable setting, then runs a DRM check on the attempt, and only a valid
 * attempt reaches playContent, which asks the player to play the stored channel. When the player
 * reports PLAYER_PLAYING, the surface is revealed with a circular animation and a one-shot watch
 * for PLAYER_IDLE is added, which calls stopLivePreview. setChannelAndSurfaceView must be called
 * first, and every subscription is registered with addToDisposables so stopLivePreview can drop
 * them together.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.views

import android.view.SurfaceView
import android.view.View
import android.view.ViewAnimationUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.features.livepreview.LivePreviewPlayer
import com.valbelio.itvplayer.features.livepreview.LivePreviewPlayerEvent
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.DrmCheck

@StabilityInferred(parameters = 0)
class ChannelHeroPresenter(
    private val drmCheck: DrmCheck,
    private val player: LivePreviewPlayer,
    private val sharedPrefsReader: PersistentStorageReader
) : MotherPresenter() {

    private var surfaceView: SurfaceView? = null
    private var channel: Channel? = null
    /**
     * Set when playback is requested, not when it starts, so later startLivePreview calls are
     * ignored until an error or stopLivePreview resets it.
     */
    private var isLivePreviewPlaying = false

    fun playContent(centerX: Int, centerY: Int) {
        isLivePreviewPlaying = true
        addToDisposables(
            player.playLiveContentItem(channel)
                .subscribe(
                    {
                        if (it.type == LivePreviewPlayerEvent.Type.PLAYER_PLAYING) {
                            showPlayer(centerX, centerY)
                            // The idle watch is added only after playback has begun, so it reacts
                            // to the idle that ends this preview.
                            addPlaybackEndSubscription()
                        }
                    },
                    {
                        DebugLog.e("<<<", "Error playing live preview: ${it.message}")
                        // Resetting the flag lets a later startLivePreview try again after a
                        // failed start.
                        isLivePreviewPlaying = false
                    }
                )
        )
    }

    fun startLivePreview(centerX: Int, centerY: Int, attempt: PlaybackAttempt) {
        // Both the in-progress flag and the user's stored setting must allow a preview before any
        // DRM work is started.
        if (!isLivePreviewPlaying && !sharedPrefsReader.isLivePreviewDisabled) {
            drmCheck.startCheck(attempt) {
                // The callback runs once the check finishes, and an attempt that the check left
                // invalid plays nothing.
                if (attempt.isValid) {
                    playContent(centerX, centerY)
                }
            }
        }
    }

    fun addPlaybackEndSubscription() {
        addToDisposables(
            player.eventObservable
                .filter { it.type == LivePreviewPlayerEvent.Type.PLAYER_IDLE }
                .take(1)
                .subscribe(
                    { stopLivePreview() },
                    { DebugLog.e("<<<", "Error ending live preview: ${it.message}") }
                )
        )
    }

    fun stopLivePreview() {
        isLivePreviewPlaying = false
        hidePlayer()
        player.endPlayback()
        // Clearing last also cancels the playContent subscription and the idle watch that may be
        // calling this method.
        clearDisposables()
    }

    fun setChannelAndSurfaceView(channel: Channel, surfaceView: SurfaceView) {
        this.channel = channel
        this.surfaceView = surfaceView
    }

    fun showPlayer(centerX: Int, centerY: Int) {
        // The reveal grows from the given point to a radius of twice centerX, e.g. centre 540 on a
        // 1080-wide view gives radius 1080, the full width.
        ViewAnimationUtils.createCircularReveal(
            surfaceView,
            centerX,
            centerY,
            0f,
            centerX * 2f
        ).apply {
            // The duration is in milliseconds, so the reveal runs for 1.2 seconds.
            duration = 1200
            start()
        }
        surfaceView?.visibility = View.VISIBLE
    }

    fun hidePlayer() {
        surfaceView?.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping first ends playback and drops subscriptions before the player itself is
        // destroyed.
        stopLivePreview()
        player.destroy()
    }
}
