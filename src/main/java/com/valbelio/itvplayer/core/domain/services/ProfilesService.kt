/*
 * Suspending operations on a user's profiles: listing, fetching by id, adding a kids profile,
 * updating, deleting and checking a profile PIN. Each call takes the owning User alongside the
 * profile data.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.valbelio.itvplayer.core.model.user.User
import java.io.IOException

interface ProfilesService {

    suspend fun getUserProfiles(user: User): List<Profile>

    suspend fun addKidsProfileToUser(user: User, kidName: String): Profile

    suspend fun getUserProfileById(user: User, profileId: String): Profile

    /**
     * hasPinChanged, currentPin and pin describe a PIN change; name and protectionLevel default to
     * null.
     */
    suspend fun updateUserProfile(
        user: User,
        profile: Profile,
        hasPinChanged: Boolean,
        currentPin: String? = null,
        pin: String? = null,
        name: String? = null,
        protectionLevel: ProtectionLevel? = null,
    ): ProfileEditResponse

    @Throws(IOException::class)
    suspend fun deleteUserProfile(user: User, profileId: String): ProfileEditResponse

    suspend fun verifyUserProfilePin(user: User, profileId: String, pin: String): Boolean
}
