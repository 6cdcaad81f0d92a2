/*
 * Declares the Room queries on the OfflineProductions table, whose rows map to
 * OfflineProductionItemEntity with the embedded production's fields flattened into columns.
 * Inserts abort on a key clash, so a row can only be changed through an update method or removed
 * and inserted again. Reads come back as RxJava Single, Maybe or Flowable, and the Flowable ones
 * emit again whenever the table changes. Download state is stored as the int value of
 * DownloadState, which is how the state filters and their completed or failed defaults match rows.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valbelio.itvplayer.core.model.downloads.DownloadState
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemProgressUpdateEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemStateUpdateEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionStartWatchingUpdateEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface OfflineProductionDao {

    /**
     * Fails with a constraint error if the productionId or the unique offlineProductionId already
     * exists; on success it emits the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertProduction(offlineProductionItem: OfflineProductionItemEntity): Single<Long>

    /**
     * Emits the row ids in list order; if one item clashes, the call fails.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAllProductions(
        offlineProductionItems: List<OfflineProductionItemEntity>
    ): Single<List<Long>>

    @Query("SELECT * FROM OfflineProductions")
    fun findProductions(): Single<List<OfflineProductionItemEntity>>

    /**
     * Room binds the Boolean as 1 or 0, so only two of the four CASE keys are live and the others
     * are NULL for every row. With true, rows with downloadDate 300 and 100 come out as 300 then
     * 100, and ties go to the later startWatchingDate first; with false, both keys run ascending.
     */
    @Query(
        "SELECT * FROM OfflineProductions " +
            "ORDER BY " +
            "CASE WHEN :byDownloadDateDesc = 1 THEN downloadDate END Desc, " +
            "CASE WHEN :byDownloadDateDesc = 0 THEN downloadDate END Asc, " +
            "CASE WHEN :byDownloadDateDesc = 1 THEN startWatchingDate END Desc, " +
            "CASE WHEN :byDownloadDateDesc = 0 THEN startWatchingDate END Asc"
    )
    fun findSortedProductions(byDownloadDateDesc: Boolean): Flowable<List<OfflineProductionItemEntity>>

    /**
     * An empty id list matches no rows, and ids that have no row are simply absent from the
     * result.
     */
    @Query("SELECT * FROM OfflineProductions WHERE productionId IN (:productionIds)")
    fun findByProductionIds(productionIds: List<String>): Single<List<OfflineProductionItemEntity>>

    /**
     * Uses the same ordering as findSortedProductions, limited to the given ids, and reads once
     * rather than observing.
     */
    @Query(
        "SELECT * FROM OfflineProductions " +
            "WHERE productionId IN (:productionIds) " +
            "ORDER BY " +
            "CASE WHEN :byDownloadDateDesc = 1 THEN downloadDate END Desc, " +
            "CASE WHEN :byDownloadDateDesc = 0 THEN downloadDate END Asc, " +
            "CASE WHEN :byDownloadDateDesc = 1 THEN startWatchingDate END Desc, " +
            "CASE WHEN :byDownloadDateDesc = 0 THEN startWatchingDate END Asc"
    )
    fun findSortedProductionsByIds(
        productionIds: List<String>,
        byDownloadDateDesc: Boolean
    ): Single<List<OfflineProductionItemEntity>>

    @Query("SELECT * FROM OfflineProductions WHERE productionId = :productionId")
    fun findByProductionId(productionId: String): Single<OfflineProductionItemEntity?>

    /**
     * Emits the row now and again after each change to the table, so subscribers see state and
     * progress updates.
     */
    @Query("SELECT * FROM OfflineProductions WHERE productionId = :productionId")
    fun findRealtimeByProductionId(
        productionId: String
    ): Flowable<OfflineProductionItemEntity>

    /**
     * Only rows in the given state match, completed by default, and no date is compared. It
     * completes empty when no row matches.
     */
    @Query(
        "SELECT * FROM OfflineProductions " +
            "WHERE productionId = :productionId AND downloadState = :downloadState"
    )
    fun findUnexpiredProductionById(
        productionId: String,
        downloadState: Int = DownloadState.STATE_COMPLETED.value
    ): Maybe<OfflineProductionItemEntity>

    /**
     * Matches on the ccid column flattened from the embedded production and emits the list again
     * on every table change.
     */
    @Query("SELECT * FROM OfflineProductions WHERE ccid = :byProgrammeId")
    fun findProductionsByProgrammeId(
        byProgrammeId: String
    ): Flowable<List<OfflineProductionItemEntity>>

    /**
     * The date test is strict: with currentDate 1000, a row expiring at 999 matches and one
     * expiring at 1000 does not.
     */
    @Query(
        "SELECT * FROM OfflineProductions " +
            "WHERE drmExpiryDate < :currentDate AND downloadState = :downloadState"
    )
    fun findInvalidProductions(
        currentDate: Long,
        downloadState: Int = DownloadState.STATE_FAILED.value
    ): Single<List<OfflineProductionItemEntity>?>

    /**
     * Each update writes only the columns its partial entity carries and finds the row by the
     * productionId primary key; if no row has that key, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.ABORT, entity = OfflineProductionItemEntity::class)
    suspend fun updateStartWatchingDate(startWatchingUpdate: OfflineProductionStartWatchingUpdateEntity)

    @Update(onConflict = OnConflictStrategy.ABORT, entity = OfflineProductionItemEntity::class)
    fun updateDownloadStateById(downloadStateUpdate: OfflineProductionItemStateUpdateEntity): Completable

    @Update(onConflict = OnConflictStrategy.ABORT, entity = OfflineProductionItemEntity::class)
    fun updateDownloadProgressById(progressUpdate: OfflineProductionItemProgressUpdateEntity): Completable

    /**
     * Removes rows in whatever state is passed, not only failed ones, and emits how many were
     * removed.
     */
    @Query("DELETE FROM OfflineProductions WHERE downloadState = :downloadsState")
    fun deleteFailedProductions(downloadsState: Int): Single<Int>

    /**
     * Emits 1 when the row existed and 0 when it did not.
     */
    @Query("DELETE FROM OfflineProductions WHERE productionId = :productionId")
    fun deleteProductionById(productionId: String): Single<Int>

    @Query("DELETE FROM OfflineProductions")
    fun deleteAllProductions(): Completable
}
