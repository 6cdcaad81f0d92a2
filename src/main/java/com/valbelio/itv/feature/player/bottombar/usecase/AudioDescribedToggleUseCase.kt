/*
 * Flips the saved audio-description mode and rebuilds the playlist player request for the current
 * item so playback can pick up where it was. toggleAudioDescription writes the new mode first,
 * then applyToggle builds the request on the IO dispatcher. If a request is built, it is emitted
 * as Toggled. If none is produced, the saved mode is flipped back and Error is emitted. Callers
 * get results only through audioDescribedState.
 */
package com.valbelio.itv.feature.player.bottombar.usecase

import com.valbelio.itv.feature.player.viewmodel.usecase.GetPlaylistPlayerRequestUseCase
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.crossresume.PlayerResumeOrRestart
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.crossresume.ResumeSource
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

class AudioDescribedToggleUseCase @Inject constructor(
    private val storageReader: PersistentStorageReader,
    private val storageWriter: PersistentStorageWriter,
    private val playlistRequestUseCase: GetPlaylistPlayerRequestUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * This flow has no replay or buffer, so an emission reaches only collectors that are already
     * subscribed, and emit suspends until they receive it.
     */
    private val _audioDescribedState = MutableSharedFlow<AudioDescribedToggleState>()
    val audioDescribedState: Flow<AudioDescribedToggleState>
        get() = _audioDescribedState


    sealed class AudioDescribedToggleState {
        data class Toggled(
            val newPlaylistPlayerRequest: PlaylistPlayerRequest
        ) : AudioDescribedToggleState()
        object Error : AudioDescribedToggleState()
    }

    suspend fun toggleAudioDescription(
        playableItem: PlayableItem,
        resumePosition: Long,
        contentBreakState: List<ContentBreak>
    ) {
        // The saved mode is flipped before the request is built, so applyToggle runs with the new
        // setting already stored.
        val currentState = storageReader.isAudioDescriptionModeEnabled()
        storageWriter.setAudioDescriptionMode(!currentState)
        applyToggle(playableItem, resumePosition, contentBreakState)
    }

    private suspend fun applyToggle(
        currentItem: PlayableItem,
        secondsWatched: Long,
        contentBreaks: List<ContentBreak>
    ) {
        // The request keeps only each break's isWatched flag, in list order, and resumes as a
        // LOCAL RESUME from secondsWatched. A failure or a null result from this block leads to
        // the revert branch.
        safeApiCallImproved(ioDispatcher) {
            playlistRequestUseCase(
                playableItem = currentItem,
                contentBreaks = contentBreaks.map { it.isWatched },
                resumeContentInfo = ResumeContentInfo(
                    resumeSource = ResumeSource.LOCAL,
                    lastPlayedPosition = secondsWatched,
                    willResume = PlayerResumeOrRestart.RESUME,
                ),
            )
        }.getOrNull()?.let { playlistRequest: PlaylistPlayerRequest ->
            _audioDescribedState.emit(AudioDescribedToggleState.Toggled(playlistRequest))
        } ?: run {
            // The new request could not be built, so revert the stored mode
            val previousState = storageReader.isAudioDescriptionModeEnabled()
            // Flipping the freshly read value undoes the write in toggleAudioDescription and
            // restores the mode held before the toggle.
            storageWriter.setAudioDescriptionMode(!previousState)
            _audioDescribedState.emit(AudioDescribedToggleState.Error)
        }
    }
}
