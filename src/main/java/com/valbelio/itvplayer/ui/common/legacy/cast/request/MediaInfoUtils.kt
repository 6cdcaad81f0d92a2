/*
 * Builds the MediaInfo that is sent to the cast device for a playback request. Programme metadata
 * comes from CastProgrammeMetadataCreator, and the builder is given the playable item's playlist
 * identifier, a buffered stream type, the MP4 content type and that metadata, in that order.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.request

import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaInfo
import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaInfoBuilder

class MediaInfoUtils(
    private val mediaInfoBuilder: MediaInfoBuilder,
    private val castProgrammeMetadataCreator: CastProgrammeMetadataCreator
) {

    companion object {

        const val FULL_SIZE_IMAGE_INDEX = 0
        const val SMALL_SIZE_IMAGE_INDEX = 1
        const val ITV_HUB_LOGO_INDEX = 2
        const val MP4 = "videos/mp4"
    }

    fun createMediaInfo(request: PlaybackRequest): MediaInfo {
        val metadata = castProgrammeMetadataCreator.createFromRequest(
            request
        )

        // The stream type and content type are fixed, so every request goes out as a buffered
        // stream with the same content type.
        return mediaInfoBuilder
            .prepare(request.playableItem.getPlaylistIdentifier())
            .setStreamType(MediaInfo.StreamType.BUFFERED)
            .setContentType(MP4)
            .setMetadata(metadata)
            .build()
    }
}
