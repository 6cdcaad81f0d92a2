/*
 * Declares the operations on the PreTxReminders table, where each row is keyed by its userId and
 * ccid pair and the data source calls each one directly.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.pretx.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.valbelio.itvplayer.dependencies.android.database.tables.pretx.entities.PreTxReminderEntity

@Dao
interface PreTxRemindersDao {

    /**
     * REPLACE makes a second reminder for the same userId and ccid overwrite the first instead of
     * failing on the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setReminder(preTxReminderEntity: PreTxReminderEntity): Long

    @Query("SELECT * FROM PreTxReminders WHERE userId = :userId AND ccid = :ccid")
    suspend fun getReminder(userId: String, ccid: String): PreTxReminderEntity?

    @Query("DELETE FROM PreTxReminders WHERE timestamp < :timestamp")
    suspend fun deleteObsoleteReminders(timestamp: Long)

    @Query("DELETE FROM PreTxReminders")
    suspend fun deleteAll()
}
