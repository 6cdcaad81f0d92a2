/*
 * Holds a production's download progress and size, with size stored under the downloadedSize
 * column.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities

import androidx.room.ColumnInfo

data class OfflineProductionItemProgressUpdateEntity(
    val productionId: String,
    val downloadProgress: Int? = 0,
    @ColumnInfo(name = "downloadedSize")
    val size: Long? = 0L
)
