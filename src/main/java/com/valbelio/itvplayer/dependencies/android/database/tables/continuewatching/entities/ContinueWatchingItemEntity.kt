/*
 * Room table row for one continue-watching entry per production and profile, holding programme and
 * episode details, viewing progress and availability.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities

import androidx.room.Entity
import androidx.room.Index
import com.valbelio.itvplayer.core.model.feed.ContentType

/**
 * The composite key allows only one row per productionId and profileId pair, so the same
 * production can appear once for each profile. The index on programmeTitle serves queries that
 * filter or sort by title.
 */
@Entity(
    tableName = "ContinueWatchingItems",
    primaryKeys = ["productionId", "profileId"],
    indices = [Index(value = ["programmeTitle"])],
)
/**
 * Dates and categories are kept as plain strings, so any parsing happens outside this class.
 */
data class ContinueWatchingItemEntity(
    val productionId: String,
    val profileId: String,
    val episodeId: String,
    val titleCCId: String? = null,
    val versionCCId: String? = null,
    val brandCCId: String? = null,
    val programmeTitle: String,
    val imageUrl: String,
    val programmeImageUrl: String,
    val percentageWatched: Float,
    val broadcastDatetime: String,
    val episodeTitle: String?,
    val episodeNumber: Int?,
    val seriesNumber: Int?,
    val synopsis: String,
    val categories: String,
    val availabilityEnd: String,
    val viewedOn: String,
    val programmeId: String,
    val isNextEpisode: Boolean,
    val mainContentDurationInMs: Int?,
    val canDownload: Boolean,
    val tier: String,
    val partnership: String?,
    val contentOwner: String?,
    val contentType: ContentType,
    val duration: Long?,
    val longRunning: Boolean,
)
