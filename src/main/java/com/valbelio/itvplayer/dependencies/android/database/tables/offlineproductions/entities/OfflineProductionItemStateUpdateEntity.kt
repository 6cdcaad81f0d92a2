/*
 * Pairs a production id with its download state code and downloaded size.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities

data class OfflineProductionItemStateUpdateEntity(
    val productionId: String,
    val downloadState: Int,
    val downloadedSize: Long
)
