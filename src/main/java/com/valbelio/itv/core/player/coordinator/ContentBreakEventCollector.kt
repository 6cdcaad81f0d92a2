/*
 * Turns coordinator events into actions on the player and PlaylistCoordinator. Loading pauses the
 * player, Start hands the ad index over, and Error resumes the main content.
 */
package com.valbelio.itv.core.player.coordinator

import androidx.media3.exoplayer.ExoPlayer

import com.valbelio.itv.core.player.PlaylistEvent

class ContentBreakEventCollector(
    private val player: ExoPlayer,
    private val coordinator: PlaylistCoordinator,
) {

    suspend fun handleEvent(event: ContentBreakEvent) {
        when (event) {
            ContentBreakEvent.Loading -> {
                player.pause()
                coordinator.emitEvent(PlaylistEvent.ContentBreakLoading)
            }
            is ContentBreakEvent.Start -> {
                coordinator.transitionToContentBreak(event.mediaItemIndex)
            }
            is ContentBreakEvent.Error -> {
                // A positive offset is a seek that was still pending when the break began. The
                // player seeks to it on the current item again, and the offset is reset to 0 so it
                // is not repeated.
                val seekPositionOffset = coordinator.seekPositionOffset
                if (seekPositionOffset > 0) {
                    // seek again as ad did not start
                    player.seekTo(coordinator.mediaItemIndex, seekPositionOffset)
                    coordinator.seekPositionOffset = 0L
                }
                // This undoes the pause from Loading: the player is prepared first if that has not
                // happened yet, otherwise playback simply resumes.
                if (!coordinator.isPrepared) {
                    coordinator.playAndPrepare()
                } else {
                    player.play()
                }
                // The error event is emitted only after playback has been restarted.
                coordinator.emitEvent(PlaylistEvent.ContentBreakLoadingError(event.contentBreak))
            }
        }
    }
}
