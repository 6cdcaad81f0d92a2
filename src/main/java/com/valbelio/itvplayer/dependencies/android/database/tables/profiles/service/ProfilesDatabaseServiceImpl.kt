/*
 * Converts between domain Profile objects and stored ProfileEntity rows through the injected
 * mapper, and sends each operation to the DAO. Writes pass the owning User to the mapper. Reads
 * map entities back with only the entity. Each public method makes exactly one DAO call.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.profiles.service

import com.valbelio.itvplayer.database.ProfilesDatabaseService
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.entities.ProfileEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.mapper.ProfilesMapper
import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.entities.user.User

import javax.inject.Inject

/**
 * Implementation of the profiles database service.
 *
 * @see ProfilesDatabaseService
 */
class ProfilesDatabaseServiceImpl @Inject constructor(
    private val dao: ProfilesDao,
    private val mapper: ProfilesMapper
) : ProfilesDatabaseService {

    override suspend fun clearAll() {
        dao.clearAll()
    }

    /**
     * The whole list is mapped before the DAO is called, so if the mapper throws, the existing
     * rows are left untouched.
     */
    override suspend fun clearAllAndAddUserProfiles(user: User, profiles: List<Profile>) {
        dao.clearAllAndInsertProfiles(profiles.mapAsEntities(user))
    }

    override suspend fun deleteProfileById(profileId: String) {
        dao.deleteProfileById(profileId)
    }

    /**
     * A null entity from the DAO gives null, because the mapper only runs on a non-null entity.
     */
    override suspend fun getProfileById(profileId: String): Profile? {
        return dao.getProfileById(profileId).mapToProfile()
    }

    /**
     * Only user.id is used for the lookup. An empty result maps to an empty list.
     */
    override suspend fun getUserProfiles(user: User): List<Profile> {
        return dao.getUserProfiles(user.id).mapToProfilesList()
    }

    /**
     * Wraps the profile in a one-element list to reuse the DAO's batch insert.
     */
    override suspend fun insertUserProfile(user: User, profile: Profile) {
        dao.insertProfiles(listOf(profile.mapToEntity(user)))
    }

    private fun List<Profile>.mapAsEntities(user: User) = map { profile ->
        mapper.mapUserProfileToEntity(user, profile)
    }

    private fun Profile.mapToEntity(user: User) = mapper.mapUserProfileToEntity(user, this)

    private fun ProfileEntity?.mapToProfile() = this?.let { mapper.mapEntityToProfile(it) }

    private fun List<ProfileEntity>.mapToProfilesList() = map { entity ->
        mapper.mapEntityToProfile(entity)
    }
}
