/*
 * Holds a trailer, its content info, its duration in milliseconds and the video milestone reached,
 * as one value.
 */
package com.valbelio.itvplayer.feature.newandnext

import com.valbelio.itvplayer.core.domain.features.playlistplayer.events.VideoMilestone
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.playback.Trailer

data class VideoTrackingMetadata(
    val contentInfo: ContentInfo,
    val playableItem: Trailer,
    val durationMs: Long,
    val milestone: VideoMilestone,
)
