/*
 * Room access to the My List rows, looked up and deleted by programmeId. Inserts replace a
 * clashing row, so adding a programme again overwrites its stored fields.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.entities.MyListItemEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface MyListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMyListItem(myListItemEntity: MyListItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMyListItems(myListItemEntities: List<MyListItemEntity>)

    /**
     * This returns null when the programme is not on the list.
     */
    @Query("SELECT * FROM MyListItems WHERE programmeId = :programmeId")
    suspend fun findMyListItemById(programmeId: String): MyListItemEntity?

    @Query("SELECT * FROM MyListItems ORDER BY dateAdded DESC")
    fun getMyList(): Flow<List<MyListItemEntity>>

    /**
     * The result is the number of rows removed, so 0 tells the caller the programme was not listed
     * and nothing was deleted.
     */
    @Query("DELETE FROM MyListItems WHERE programmeId = :programmeId")
    suspend fun deleteMyListItemById(programmeId: String): Int

    /**
     * This clears the list for everything stored, with no per-user or per-profile filter.
     */
    @Query("DELETE FROM MyListItems")
    suspend fun deleteAllMyListItems()
}
