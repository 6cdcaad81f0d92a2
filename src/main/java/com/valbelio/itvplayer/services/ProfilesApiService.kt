/*
 * Declares suspending, per-user profile operations that cover creation, lookup, edits, deletion
 * and pin checks.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.entities.profiles.ProtectionLevel
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.core.domain.services.ProfileEditResponse

import java.io.IOException

/**
 * Every method returns a nullable type, so callers must handle null as well as thrown errors. In
 * updateUserProfile every argument after hasPinChanged defaults to null, so callers may leave them
 * out.
 */
interface ProfilesApiService {

    /**
     * Needs only the child's name; the created Profile comes back nullable.
     */
    suspend fun addKidsProfileToUser(user: User, kidName: String): Profile?

    @Throws(IOException::class)
    suspend fun updateUserProfile(
        user: User,
        profile: Profile,
        hasPinChanged: Boolean,
        currentPin: String? = null,
        pin: String? = null,
        name: String? = null,
        protectionLevel: ProtectionLevel? = null
    ): ProfileEditResponse?

    suspend fun verifyUserProfilePin(
        user: User,
        profileId: String,
        pin: String
    ): Boolean?

    suspend fun getUserProfileById(user: User, profileId: String): Profile?

    @Throws(IOException::class)
    suspend fun deleteUserProfile(user: User, profileId: String): ProfileEditResponse?

    suspend fun getUserProfiles(user: User): List<Profile>?
}
