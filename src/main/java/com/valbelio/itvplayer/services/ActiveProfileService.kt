/*
 * Contract for activating one of a user's profiles by id, with an optional pin; it may throw
 * IOException.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.profiles.ActivateProfileStatus
import com.valbelio.itvplayer.entities.user.User
import java.io.IOException

interface ActiveProfileService {
    @Throws(IOException::class)
    suspend fun activateProfile(
        pin: String?,
        user: User,
        profileId: String
    ): ActivateProfileStatus
}
