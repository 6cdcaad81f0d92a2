/*
 * Stored row for one reminder, unique per userId and ccid pair.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.pretx.entities

import androidx.room.Entity

@Entity(tableName = "PreTxReminders", primaryKeys = ["userId", "ccid"])
data class PreTxReminderEntity(val userId: String, val ccid: String, val timestamp: Long)
