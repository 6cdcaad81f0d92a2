package com.valbelio.itvplayer.core.domain.services.account

import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.user.User

/**
 * The profiles of the user's account.
 */
interface AccountProfilesService {
    suspend fun profiles(user: User): Result<List<Profile>>

    /** Whether the server accepts [pin] for the profile: a 200 answer only. */
    suspend fun verifyPin(user: User, profileId: String, pin: String): Result<Boolean>
}
