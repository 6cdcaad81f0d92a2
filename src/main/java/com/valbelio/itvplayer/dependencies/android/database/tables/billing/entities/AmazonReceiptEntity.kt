/*
 * Room table AmazonReceipts holds one row per receipt, keyed by the receipt id.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.billing.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AmazonReceipts")
data class AmazonReceiptEntity(
    @PrimaryKey
    val id: String,
    val amazonUserId: String,
    val purchaseDate: Long,
    val isCancelled: Boolean,
)
