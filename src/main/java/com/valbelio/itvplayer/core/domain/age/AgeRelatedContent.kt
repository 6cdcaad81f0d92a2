/*
 * Decides whether a playback item is children's content and whether the viewer counts as an adult,
 * using the stored user record and the currently selected profile.
 */
package com.valbelio.itvplayer.core.domain.age

import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import javax.inject.Inject

class AgeRelatedContent @Inject constructor(
    private val userRepository: UserRepository,
    private val currentProfileObserver: CurrentProfileObserver
) {
    fun isChildrenContent(playbackRequest: PlaybackRequest?): Boolean {
        // A null request or a null item gives false.
        return playbackRequest?.playableItem?.isKidsContent() ?: false
    }

    fun isUserAdult(): Boolean {
        val isUserUnder18 = userRepository.user?.isUnder18 ?: false
        val isChildProfileSelected = (currentProfileObserver.currentProfile.value is ChildProfile)
        // A missing user counts as not under 18, so only a selected child profile then stops the
        // viewer counting as an adult.
        return !isUserUnder18 && !isChildProfileSelected
    }
}
