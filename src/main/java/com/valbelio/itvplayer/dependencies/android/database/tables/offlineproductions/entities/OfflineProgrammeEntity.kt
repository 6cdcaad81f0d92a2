/*
 * Groups a programme's optional id with its title for storage.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities

data class OfflineProgrammeEntity(
    val programmeId: String?,
    val programmeTitle: String
)
