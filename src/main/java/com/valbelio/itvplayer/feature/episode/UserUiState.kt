/*
 * Holds the episode screen's user flags and pending view events.
 */
package com.valbelio.itvplayer.feature.episode

data class UserUiState(
    val isAVODUser: Boolean = false,
    val events: List<ViewEvent> = listOf(),
    val isKidProfile: Boolean = false,
    val isDownloadButtonVisible: Boolean = true,
)
