/*
 * Describes a downloaded production's metadata; embedded in OfflineProductionItemEntity, each of
 * its fields, including those of its own embedded variant and programme objects, becomes a column
 * of the OfflineProductions row.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "OfflineProductions", foreignKeys = [
        ForeignKey(
            entity = OfflineProgrammeEntity::class,
            parentColumns = ["offlineProgrammeId"],
            childColumns = ["offlineProgrammeEntity"]
        )
    ]
)
/**
 * Room leaves playbackOfflineVariant null when all of its columns read back null, while
 * offlineProgrammeEntity is not nullable. ccid is the column that findProductionsByProgrammeId
 * filters on.
 */
data class OfflineProductionEntity(
    @PrimaryKey
    val offlineProductionId: String,
    @ColumnInfo(index = true)
    val ccid: String?,
    val titleCCId: String? = null,
    val brandCCId: String? = null,
    val episodeId: String,
    val episodeTitle: String?,
    val episode: Int?,
    val series: Int?,
    val imageUrl: String,
    val programmeImageUrl: String,
    val guidance: String?,
    val lastBroadcastDate: Long,
    val duration: Long,
    val playlistUrl: String,
    @Embedded
    val playbackOfflineVariant: OfflineVariantEntity?,
    val channelName: String,
    @Embedded
    val offlineProgrammeEntity: OfflineProgrammeEntity,
    val synopsesShort: String,
    val synopsesLong: String?,
    val categories: String,
    val partnership: String?,
    val contentOwner: String?,
    val isSeriesLongRunning: Boolean,
)
