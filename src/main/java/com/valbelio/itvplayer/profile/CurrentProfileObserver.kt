package com.valbelio.itvplayer.profile

import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.repositories.ProfilesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * Both flows are obtained from the repository once, when this object is constructed, not on each
 * access.
 */
class CurrentProfileObserver @Inject constructor(profilesRepository: ProfilesRepository) {

    /**
     * [StateFlow] which emits true if the selected/current profile is loading (changing in other
     * words), false if not.
     */
    val isCurrentProfileLoading = profilesRepository.getLoadingSelectedProfile()

    /**
     * [StateFlow] which emits the user's current profile
     */
    val currentProfile: StateFlow<Profile?> = profilesRepository.getSelectedProfile()
}
