/*
 * Collects the downloads use case's flow and sets the view model's uiState to Empty or mapped Data
 * for each emitted list; load suspends while collection runs.
 */
package com.valbelio.itvplayer.feature.myitvx.downloads

import kotlinx.coroutines.flow.collectLatest

class DownloadsLoader(private val viewModel: DownloadsViewModel) {

    suspend fun load() {
        viewModel.downloadsUseCase.getAllDownloads()
            .collectLatest { downloads ->
                viewModel.uiState.value = if (downloads.isEmpty()) {
                    DownloadsUiState.Empty
                } else {
                    DownloadsUiState.Data(viewModel.mapper.convertToDownloads(downloads))
                }
            }
    }
}
