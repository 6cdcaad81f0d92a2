/*
 * Receives each profile that ObserveCurrentProfile collects and copies its profile type into the
 * dialog's state, marking the profile as fetched.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

import com.valbelio.itvplayer.core.model.profiles.Profile

internal class ProfileCollector(
    private val viewModel: GuidanceDialogViewModel,
) : suspend (Profile) -> Unit {
    override suspend fun invoke(currentProfile: Profile) {
        val profileType = viewModel.profileType(currentProfile)
        viewModel.uiState = viewModel.uiState.copy(profileType = profileType, fetchedProfile = true)
    }
}
