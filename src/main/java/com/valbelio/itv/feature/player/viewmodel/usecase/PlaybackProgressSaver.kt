/*
 * Saves how far the user got in a resumable item to the continue-watching repository without
 * blocking the caller. save reads the item from the request, ignores anything that is not
 * resumable, and launches the write on the injected scope, so it returns before the write
 * finishes.
 */
package com.valbelio.itv.feature.player.viewmodel.usecase

import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.model.feed.ResumableItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaybackProgressSaver @Inject constructor(
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val coroutineScope: CoroutineScope,
) {
    fun save(
        playlistPlayerRequest: PlaylistPlayerRequest,
        position: Long,
        duration: Long,
    ) {
        val playableItem = playlistPlayerRequest.playbackRequest.playableItem

        // Items that are not resumable are dropped without any log.
        if (playableItem is ResumableItem) {
            coroutineScope.launch {
                // Failures are logged and swallowed so a failed save does not propagate to the
                // caller or the scope.
                try {
                    // The availability end is read from the item itself and stored alongside the
                    // progress.
                    val endOfAvailability = playableItem.availabilityEnd
                    continueWatchingRepository.updateContinueWatchingItem(
                        resumableItem = playableItem,
                        lastPlayedPositionInMs = position,
                        mainContentDurationInMs = duration,
                        availabilityEnd = endOfAvailability,
                    )
                } catch (e: Exception) {
                    DebugLog.e(
                        TAG,
                        "Exception when saving VOD progress",
                        e,
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "PlaybackProgressSaver"
    }
}
