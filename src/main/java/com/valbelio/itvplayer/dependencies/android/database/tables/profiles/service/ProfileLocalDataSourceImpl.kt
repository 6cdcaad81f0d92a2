/*
 * Stores and reads user profiles by handing each call to ProfilesDao and converting between stored
 * entities and Profile models with ProfilesMapper. Write methods turn the DAO's numeric results
 * into a success flag. Saving a list first deletes the user's stored profiles whose ids are not in
 * it, then inserts the list.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.profiles.service

import com.valbelio.itvplayer.core.domain.database.ProfileLocalDataSource
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.mapper.ProfilesMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ProfileLocalDataSourceImpl @Inject constructor(
    private val dao: ProfilesDao,
    private val mapper: ProfilesMapper
) : ProfileLocalDataSource {

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    override suspend fun deleteProfile(profileId: String): Boolean {
        val r = dao.deleteProfile(profileId)
        // True when at least one row matched the id. A result of 0 means nothing was deleted.
        return r > 0
    }

    override suspend fun getProfile(profileId: String): Profile? {
        return dao.getProfile(profileId)?.let {
            mapper.mapEntityToProfile(profileEntity = it)
        }
    }

    override suspend fun getUserProfiles(userId: String): List<Profile> {
        return dao.getUserProfiles(userId).let {
            mapper.mapEntityToProfile(profileEntities = it)
        }
    }

    override fun getUserProfilesFlow(userId: String): Flow<List<Profile>> {
        // distinctUntilChanged drops an emission equal to the previous one, so the mapper does not
        // run again and collectors are not notified when the list is unchanged.
        return dao.getUserProfilesFlow(userId)
            .distinctUntilChanged()
            .map { profileEntityList ->
                val profileList = mapper.mapEntityToProfile(profileEntities = profileEntityList)
                profileList
            }
    }

    override suspend fun insertProfile(userId: String, profile: Profile): Boolean {
        val profileEntity = mapper.mapProfileToEntity(userId, profile)
        val r = dao.insertProfile(profileEntity)
        // Success only when the DAO returns a positive value.
        return r > 0
    }

    override suspend fun save(userId: String, profiles: List<Profile>): Boolean {
        // Adds nothing of its own; any transaction must come from the caller.
        return saveInsideOuterTransaction(userId, profiles)
    }

    override suspend fun saveInsideOuterTransaction(
        userId: String,
        profiles: List<Profile>
    ): Boolean {
        // delete missing
        val idsToKeep = profiles.map { it.id }.toList()
        // Runs before the insert, so stale profiles are gone and the stored set then mirrors the
        // incoming list.
        dao.deleteProfilesNotInList(userId, idsToKeep)
        val profileEntities = mapper.mapProfileToEntity(userId, profiles)
        val r = dao.insertProfiles(profileEntities)
        // Success only when the DAO returns one result per profile: three profiles with three
        // results gives true, three profiles with two results gives false.
        return r.size == profiles.size
    }
}
