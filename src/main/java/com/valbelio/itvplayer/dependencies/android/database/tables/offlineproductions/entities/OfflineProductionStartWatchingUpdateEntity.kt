/*
 * Holds a production id and the time its watching started.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities

data class OfflineProductionStartWatchingUpdateEntity(
    val productionId: String,
    val startWatchingDate: Long? = 0L
)
