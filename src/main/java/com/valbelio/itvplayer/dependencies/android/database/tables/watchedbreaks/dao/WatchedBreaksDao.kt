/*
 * Room access to per-content watched-breaks rows: one row per id, replaced on insert, read back by
 * id, and removed either all at once or by age through purge.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.entities.WatchedBreaksEntity

@Dao
interface WatchedBreaksDao {

    @Query("DELETE FROM WatchedBreaks")
    suspend fun deleteAll()

    /**
     * This returns null when the id has no stored row.
     */
    @Query("SELECT * FROM WatchedBreaks WHERE id = :id")
    suspend fun getById(id: String): WatchedBreaksEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: WatchedBreaksEntity)

    /** Removes the rows last watched before [timestamp]. */
    @Query("DELETE FROM WatchedBreaks WHERE lastWatchedTimestamp < :timestamp")
    suspend fun purge(timestamp: Long)
}
