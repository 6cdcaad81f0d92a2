/*
 * Room access to the continue watching rows, looked up by production and profile. Reads come as
 * suspend calls, as RxJava Singles, and as Flows that emit again, newest viewedOn first, whenever
 * the table changes. Writes replace any row that clashes on its key. Deletes clear the whole
 * table, one production across every profile, or the rows still carrying the pre-profile 'Unknown'
 * id.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

@Dao
interface ContinueWatchingItemDao {

    @Query("DELETE FROM ContinueWatchingItems")
    suspend fun deleteAllContinueWatchingItems()

    /** 'Unknown' is the profileId that rows stored before profiles existed carry. */
    @Query("DELETE FROM ContinueWatchingItems WHERE profileId = 'Unknown'")
    suspend fun deleteContinueWatchingItemsWithUnknownProfileId()

    @Query("SELECT * FROM ContinueWatchingItems WHERE productionId = :productionId AND profileId = :profileId")
    suspend fun findContinueWatchingItem(productionId: String, profileId: String): ContinueWatchingItemEntity

    /**
     * Room fails this Single with EmptyResultSetException when no row matches, so callers must
     * handle the error path.
     */
    @Query("SELECT * FROM ContinueWatchingItems WHERE productionId = :productionId AND profileId = :profileId")
    fun findContinueWatchingItemRx(productionId: String, profileId: String): Single<ContinueWatchingItemEntity>

    @Query("SELECT * FROM ContinueWatchingItems ORDER BY viewedOn DESC")
    fun getContinueWatchingItems(): Flow<List<ContinueWatchingItemEntity>>

    @Query("SELECT * FROM ContinueWatchingItems WHERE profileId = :profileId ORDER BY viewedOn DESC")
    fun getContinueWatchingItems(profileId: String): Flow<List<ContinueWatchingItemEntity>>

    /**
     * Sorting by viewedOn descending and keeping one row gives the most recently viewed item
     * across all profiles. An empty table fails the Single in the same way as above.
     */
    @Query("SELECT * FROM ContinueWatchingItems ORDER BY viewedOn DESC LIMIT 1")
    fun getLatestContinueWatchingItem(): Single<ContinueWatchingItemEntity>

    /**
     * This is the same query as above, narrowed to one profile; other profiles' more recent rows
     * are ignored.
     */
    @Query("SELECT * FROM ContinueWatchingItems WHERE profileId = :profileId ORDER BY viewedOn DESC LIMIT 1")
    fun getLatestContinueWatchingItem(profileId: String): Single<ContinueWatchingItemEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContinueWatchingItem(entity: ContinueWatchingItemEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateContinueWatchingItem(entity: ContinueWatchingItemEntity)

    /**
     * This filters on productionId only, so the production is removed for every profile, not just
     * the current one.
     */
    @Query("DELETE FROM ContinueWatchingItems WHERE productionId = :productionId")
    suspend fun deleteContinueWatchingItem(productionId: String)
}
