/*
 * Fetches a production by id and asks the UI to play it, wrapping the fetch in show and hide
 * loading-spinner events.
 */
package com.valbelio.itvplayer.ui.main

import com.valbelio.itvplayer.core.domain.features.playback.PlayProductionAttempt
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.main.MainViewModel.UiEvent.HideLoadingSpinner
import com.valbelio.itvplayer.ui.main.MainViewModel.UiEvent.ShowAlertDialog
import com.valbelio.itvplayer.ui.main.MainViewModel.UiEvent.ShowLoadingSpinner
import com.valbelio.itvplayer.ui.main.MainViewModel.UiEvent.TryToPlay

class ProductionPlaybackLoader(
    private val viewModel: MainViewModel,
    private val productionId: String
) {
    suspend fun load() {
        viewModel.sendUiEvent(ShowLoadingSpinner)
        try {
            val result = viewModel.productionRepository.getProductionByIdSuspend(productionId)
            // On success, the play attempt carries the audio-description setting read at this
            // moment, and the user session is then checked.
            result.onSuccess { production ->
                viewModel.sendUiEvent(
                    TryToPlay(
                        PlayProductionAttempt(
                            production = production,
                            audioDescriptionOn = viewModel.persistentStorageReader.isAudioDescriptionModeEnabled()
                        )
                    )
                )
                viewModel.userSession.isUserStillValid()
            }
            // On failure, an alert with the video-unavailable message and an OK button is sent
            // instead of a play attempt.
            result.onFailure {
                viewModel.sendUiEvent(
                    ShowAlertDialog(
                        null,
                        R.string.video_unavailable,
                        R.string.word_ok,
                        null
                    )
                )
            }
        } finally {
            // Because this runs in finally, the spinner is hidden after success or failure and
            // also when the repository call throws, even though the exception still propagates.
            viewModel.sendUiEvent(HideLoadingSpinner)
        }
    }
}
