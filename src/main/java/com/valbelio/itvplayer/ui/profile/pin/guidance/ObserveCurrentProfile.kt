package com.valbelio.itvplayer.ui.profile.pin.guidance

import kotlinx.coroutines.flow.collectLatest

/**
 * Used to observe the current profile and keep the view model's UI state in step with it.
 */
internal class ObserveCurrentProfile(private val viewModel: GuidanceDialogViewModel) {

    /**
     * Observe the current profile and then update the [viewModel]'s UI state accordingly.
     */
    suspend fun observe() {
        // collectLatest cancels a still-running collector when a newer profile arrives, and
        // suspends until the flow ends or the caller is cancelled.
        viewModel.currentProfileObserver.getCurrentProfile().collectLatest(
            ProfileCollector(viewModel)
        )
    }
}
