package com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities

/**
 * Partial update of progress and size for the row keyed by productionId.
 */
data class OfflineProductionItemProgressUpdateEntity(
    val productionId: String,
    val downloadProgress: Int? = 0,
    val size: Long? = 0L
)
