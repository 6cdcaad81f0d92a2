/*
 * Room access to stored profiles, each row holding a profile id and its owner's userId. Inserts
 * replace clashing rows and return row ids. Reads come as a suspend list or as a Flow that emits
 * again on table changes.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.entities.ProfileEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface ProfilesDao {

    /**
     * The result is the SQLite row id of each inserted profile, in the order of the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfiles(profiles: List<ProfileEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfile(profile: ProfileEntity): Long

    @Query("SELECT * FROM Profiles WHERE userId = :userId")
    fun getUserProfilesFlow(userId: String): Flow<List<ProfileEntity>>

    @Query("SELECT * FROM Profiles WHERE userId = :userId")
    suspend fun getUserProfiles(userId: String): List<ProfileEntity>

    /**
     * This clears the profiles of every user, not only those of the signed-in one.
     */
    @Query("DELETE FROM Profiles")
    suspend fun deleteAll()

    @Query("SELECT * FROM Profiles WHERE id = :profileId")
    suspend fun getProfile(profileId: String): ProfileEntity?

    @Query("DELETE FROM Profiles WHERE id = :profileId")
    suspend fun deleteProfile(profileId: String): Int

    /**
     * Keeps only the listed profile ids for this user and drops the rest; other users' rows are
     * untouched. An empty list matches every id, so all of that user's profiles are removed.
     */
    @Query("DELETE FROM Profiles WHERE userId = :userId AND id NOT IN (:profiles)")
    suspend fun deleteProfilesNotInList(userId: String, profiles: List<String>)
}
