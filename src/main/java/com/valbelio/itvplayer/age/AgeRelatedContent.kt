/*
 * Answers two questions from user and content data. It checks whether the current user counts as
 * an adult, using the user record and the active profile. It also checks whether a playback
 * request is children's content, using its channel name or production categories.
 */
package com.valbelio.itvplayer.age

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.entities.profiles.types.ChildProfile
import com.valbelio.itvplayer.profile.CurrentProfileObserver
import com.valbelio.itvplayer.repositories.UserRepository
import javax.inject.Inject

class AgeRelatedContent @Inject constructor(
    private val userRepository: UserRepository,
    private val currentProfileObserver: CurrentProfileObserver
) {

    fun isUserAdult(): Boolean {
        val current = userRepository.getUser()
        // A null user or a null isUnder18 counts as adult, but an active child profile always
        // makes the result false.
        return (current?.isUnder18 != true) &&
                (currentProfileObserver.currentProfile.value !is ChildProfile)
    }

    fun isChildrenContent(playbackRequest: PlaybackRequest?): Boolean {
        val channel = playbackRequest?.contentInfo?.channel
        // A matching channel decides at once, before the item's categories are looked at.
        if (channel?.name == "CITV") {
            return true
        }

        val playableItem = playbackRequest?.playableItem
        // A null request or an item that is not a Production returns false.
        val categories = (playableItem as? Production)?.categories ?: return false
        return categories.any { it.name == "Children" }
    }
}
