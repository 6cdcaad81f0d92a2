/*
 * Represents the Continue Watching screen as exactly one of four states: loading, a page of items,
 * nothing to show, or a domain error.
 */
package com.valbelio.itvplayer.feature.myitvx.continuewatching

import com.valbelio.itvplayer.core.domain.DomainError

sealed class ContinueWatchingUiState {

    object Loading : ContinueWatchingUiState()

    data class Data(val page: List<ContinueWatchingItemEntity>) : ContinueWatchingUiState()

    object Empty : ContinueWatchingUiState()

    data class Error(val error: DomainError) : ContinueWatchingUiState()
}
