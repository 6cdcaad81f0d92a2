package com.valbelio.itvplayer.database

import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.entities.user.User

/**
 * Abstracts the database related to the Profiles functionality.
 */
interface ProfilesDatabaseService {

    /**
     * Returns all Profiles for a given User
     */
    suspend fun getUserProfiles(user: User): List<Profile>

    /**
     * Inserts a Profile for a given User
     */
    suspend fun insertUserProfile(user: User, profile: Profile)

    /**
     * Returns a Profile of the given id
     */
    suspend fun getProfileById(profileId: String): Profile

    /**
     * Removes a profile of a given id
     */
    suspend fun deleteProfileById(profileId: String)

    /**
     * Clears all profiles and adds new list of Profiles for a given user
     */
    suspend fun clearAllAndAddUserProfiles(user: User, profiles: List<Profile>)

    /**
     * Clears all profiles
     */
    suspend fun clearAll()
}
