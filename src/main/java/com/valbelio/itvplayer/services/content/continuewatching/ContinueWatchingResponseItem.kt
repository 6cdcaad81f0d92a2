/*
 * Holds one continue-watching entry as the content service returns it, before
 * ContinueWatchingConverterImpl turns it into a ContinueWatchingItem.
 */
package com.valbelio.itvplayer.services.content.continuewatching

/**
 * Nullable fields may be absent in a response. contentType and tier stay raw strings here and are
 * mapped only by the converter.
 */
class ContinueWatchingResponseItem(
    val productionId: String,
    val titleCCId: String,
    val versionCCId: String,
    val brandCCId: String? = null,
    val episodeId: String,
    val programmeTitle: String,
    val itvxImageLink: String,
    val itvxProgrammeImageLink: String,
    val percentageWatched: Float,
    val broadcastDatetime: String,
    val episodeTitle: String?,
    val episodeNumber: Int?,
    val seriesNumber: Int?,
    val synopsis: String,
    val categories: List<String>,
    val availabilityEnd: String,
    val viewedOn: String,
    val programmeId: String,
    val isNextEpisode: Boolean,
    val tier: String,
    val partnership: String?,
    val contentOwner: String?,
    val contentType: String?,
    val duration: String?,
    val longRunning: Boolean?
)
