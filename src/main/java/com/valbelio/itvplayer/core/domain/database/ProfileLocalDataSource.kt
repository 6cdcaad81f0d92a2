package com.valbelio.itvplayer.core.domain.database

import com.valbelio.itvplayer.core.model.profiles.Profile
import kotlinx.coroutines.flow.Flow

/**
 * The profiles of a user as the local database keeps them.
 */
interface ProfileLocalDataSource {
    suspend fun deleteAll()

    suspend fun deleteProfile(profileId: String): Boolean

    suspend fun getProfile(profileId: String): Profile?

    suspend fun getUserProfiles(userId: String): List<Profile>

    fun getUserProfilesFlow(userId: String): Flow<List<Profile>>

    suspend fun insertProfile(userId: String, profile: Profile): Boolean

    suspend fun save(userId: String, profiles: List<Profile>): Boolean

    /** Same as [save], for callers that already run inside a database transaction. */
    suspend fun saveInsideOuterTransaction(userId: String, profiles: List<Profile>): Boolean
}
