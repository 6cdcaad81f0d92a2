/*
 * Flattens a cast MediaStatus into CastMediaStatus. Player state goes through PlayerStateMapper
 * and the JSON custom data through CastCustomDataParser. Section timing comes from the media
 * metadata.
 */
package com.valbelio.itvplayer.core.cast.internals.dataparser

import com.valbelio.itvplayer.core.cast.model.CastMediaStatus
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import javax.inject.Inject

class MediaStatusMapper @Inject constructor(
    private val castCustomDataParser: CastCustomDataParser,
    private val playerStateMapper: PlayerStateMapper
) {

    fun map(
        mediaStatus: MediaStatus,
    ): CastMediaStatus {
        val jsonCustomData = mediaStatus.customData
        val metadata = mediaStatus.mediaInfo?.metadata
        val metadataStartTime = metadata?.getTimeMillis(MediaMetadata.KEY_SECTION_START_ABSOLUTE_TIME)
        // A non-positive stream duration such as 0 or -1 is dropped, so the section duration from
        // the metadata is used instead. If both are absent, the duration is null.
        val mediaInfoStreamDuration = mediaStatus.mediaInfo?.streamDuration?.takeIf { it > 0 }
        val duration = mediaInfoStreamDuration
            ?: metadata?.getTimeMillis(MediaMetadata.KEY_SECTION_DURATION)
        return CastMediaStatus(
            contentId = mediaStatus.mediaInfo?.contentId,
            playerState = playerStateMapper.map(mediaStatus.playerState),
            streamPosition = mediaStatus.streamPosition.coerceAtLeast(0),
            streamDuration = duration,
            startAbsoluteTime = mediaStatus.mediaInfo?.startAbsoluteTime,
            sectionStartAbsoluteTime = metadataStartTime,
            customData = castCustomDataParser.parse(jsonCustomData.toString())
        )
    }
}
