/*
 * Activates a user's profile with an optional PIN; @Throws declares IOException so that Java
 * callers see it as checked.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.model.profiles.ActivateProfileStatus
import com.valbelio.itvplayer.core.model.user.User
import java.io.IOException

interface ActiveProfileService {
    @Throws(IOException::class)
    suspend fun activateProfile(
        pin: String?,
        user: User,
        profileId: String,
    ): ActivateProfileStatus
}
