/*
 * Lists the states the downloads screen can be in: loading, empty, a page of item states, a domain
 * error, or not subscribed.
 */
package com.valbelio.itvplayer.feature.myitvx.downloads

import com.valbelio.itvplayer.core.domain.DomainError

sealed class DownloadsUiState {
    data object Loading : DownloadsUiState()
    data object Empty : DownloadsUiState()
    data class Data(val page: List<DownloadsItemUiState>) : DownloadsUiState()
    data class Error(val error: DomainError) : DownloadsUiState()
    /**
     * Here buttonText is an Int, while title and legalText are strings.
     */
    data class NotSubscribed(
        val title: String,
        val buttonText: Int,
        val legalText: String
    ) : DownloadsUiState()
}
