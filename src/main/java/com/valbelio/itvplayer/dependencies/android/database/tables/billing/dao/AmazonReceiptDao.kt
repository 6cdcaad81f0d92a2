/*
 * Room access to stored Amazon receipts: one call reads all receipts of a store user, the other
 * writes a batch in which a row that clashes on its key replaces the old one.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.billing.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valbelio.itvplayer.dependencies.android.database.tables.billing.entities.AmazonReceiptEntity

@Dao
interface AmazonReceiptDao {

    /**
     * Room returns an empty list, not null, when the user has no receipts.
     */
    @Query("SELECT * FROM AmazonReceipts WHERE amazonUserId = :storeUserId")
    suspend fun findReceiptsByUserId(storeUserId: String): List<AmazonReceiptEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReceipts(receipts: List<AmazonReceiptEntity>)
}
