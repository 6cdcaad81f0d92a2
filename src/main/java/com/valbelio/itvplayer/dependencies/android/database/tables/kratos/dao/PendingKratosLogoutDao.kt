/*
 * Room queue of session tokens still pending logout. Insert adds a token's row or replaces one
 * that clashes on its key, allSessionTokens lists the tokens, and delete removes one token's row.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.kratos.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valbelio.itvplayer.dependencies.android.database.tables.kratos.entities.PendingKratosLogoutEntity

@Dao
interface PendingKratosLogoutDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PendingKratosLogoutEntity)

    /**
     * Only the token column is read, so callers get plain strings ordered oldest createdAt first.
     */
    @Query("SELECT sessionToken FROM PendingKratosLogouts ORDER BY createdAt")
    suspend fun allSessionTokens(): List<String>

    @Query("DELETE FROM PendingKratosLogouts WHERE sessionToken = :sessionToken")
    suspend fun delete(sessionToken: String)
}
