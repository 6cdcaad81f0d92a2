/*
 * Fetches the profiles once through getProfilesUseCase and stores the main profile and the first
 * kids profile in uiState. Only when isKidsProfile is set and the main profile has no PIN is
 * skipping selection enabled and the main profile selected straight away. Any exception is logged
 * and leaves skipping disabled, and getIsKidsProfileActiveState runs after either path.
 */
package com.valbelio.itvplayer.ui.profile.whoiswatching

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog

/**
 * Loads the main and kids profiles and updates the UI accordingly.
 */
internal suspend fun WhoIsWatchingViewModel.loadProfiles() {
    try {
        getProfilesUseCase().run {
            // A null or empty kids list both give null here.
            val kidsProfile = kidsProfile?.firstOrNull()
            if (isKidsProfile && !mainProfile.isPinProtected) {
                uiState =
                    uiState.copy(
                        mainProfile = mainProfile,
                        kidsProfile = kidsProfile,
                        isSkipProfileSelectionEnabled = true
                    )
                selectAndNavigateToActivity(mainProfile.id, false)
            } else {
                uiState =
                    uiState.copy(
                        mainProfile = mainProfile,
                        kidsProfile = kidsProfile,
                        isSkipProfileSelectionEnabled = false
                    )
            }
        }
    } catch (e: Exception) {
        // The profiles already in uiState stay as they were; only the skip flag is reset.
        DebugLog.e("WhoIsWatchingViewModel", "error on getUserProfiles with $e")
        uiState =
            uiState.copy(
                isSkipProfileSelectionEnabled = false
            )
    }
    getIsKidsProfileActiveState()
}
