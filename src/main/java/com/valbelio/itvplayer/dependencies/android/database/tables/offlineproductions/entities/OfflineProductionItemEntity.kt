/*
 * Maps one OfflineProductions row: the download's URL, licence, dates, state and progress, with
 * the production's fields stored beside them.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index covers offlineProductionId from the embedded production, so no two rows may
 * share it.
 */
@Entity(
    tableName = "OfflineProductions",
    indices = [Index(value = ["offlineProductionId"], unique = true)]
)
/**
 * A row built without a startWatchingDate stores 0, which sorts below any positive date in the
 * DAO's ordering.
 */
data class OfflineProductionItemEntity(
    @PrimaryKey
    @ColumnInfo
    val productionId: String,
    @ColumnInfo
    val url: String,
    @ColumnInfo
    val licenseUrl: String,
    @ColumnInfo
    val licenseKey: String?,
    @Embedded
    val production: OfflineProductionEntity,
    @ColumnInfo
    val downloadDate: Long,
    @ColumnInfo
    val drmExpiryDate: Long,
    @ColumnInfo
    val downloadState: Int,
    @ColumnInfo
    val downloadProgress: Int,
    @ColumnInfo
    val downloadedSize: Long,
    @ColumnInfo
    val startWatchingDate: Long? = 0L
)
