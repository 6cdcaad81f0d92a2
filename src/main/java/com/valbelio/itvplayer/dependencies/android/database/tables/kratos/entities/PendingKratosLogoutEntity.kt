package com.valbelio.itvplayer.dependencies.android.database.tables.kratos.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Session token of a logout that has not been completed yet, stored with the time
 * it was queued.
 */
@Entity(tableName = "PendingKratosLogouts")
data class PendingKratosLogoutEntity(
    @PrimaryKey val sessionToken: String,
    val createdAt: Long,
)
