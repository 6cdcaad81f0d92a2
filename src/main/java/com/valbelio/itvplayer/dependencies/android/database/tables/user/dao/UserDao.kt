/*
 * Room access to stored users by id. Insert replaces a clashing row, update rewrites an existing
 * row and reports how many changed, and reads come once or as a Flow.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.user.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.UserEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: UserEntity): Long

    /**
     * This returns 0 when no row has the user's primary key, in which case nothing is written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateUser(user: UserEntity): Int

    /**
     * The Flow emits null while no user with this id is stored, and emits again whenever the table
     * changes.
     */
    @Query("SELECT * FROM Users WHERE id = :id")
    fun getUserFlow(id: String): Flow<UserEntity?>

    @Query("SELECT * FROM Users WHERE id = :id")
    suspend fun getUser(id: String): UserEntity?

    @Query("DELETE FROM Users WHERE id = :id")
    suspend fun deleteUser(id: String): Int

    /**
     * This removes every user row, whatever its id.
     */
    @Query("DELETE FROM Users")
    suspend fun deleteAll()
}
