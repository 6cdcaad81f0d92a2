package com.valbelio.itvplayer.core.domain.profile

import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.model.profiles.Profile
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * The selected profile and whether it is still loading, as the profiles repository holds them; the
 * current generation's twin of profile.CurrentProfileObserver.
 */
class CurrentProfileObserver @Inject constructor(profilesRepository: ProfilesRepository) {

    val isCurrentProfileLoading: StateFlow<Boolean> = profilesRepository.loadingSelectedProfile

    val currentProfile: StateFlow<Profile?> = profilesRepository.selectedProfile
}
