/*
 * Playlist response read by Gson from the JSON keys in @SerializedName; getMainContentUri picks
 * one content URI from the video data, trying three sources in fixed order.
 */
package com.valbelio.itvplayer.services.playlist.result

import com.google.gson.annotations.SerializedName
import unnamed.CompositeKeyBuilder

data class RawPrsPlaylist(
    @SerializedName("Video") val video: Video?,
    @SerializedName("ProductionId") val productionId: String?,
    @SerializedName("VideoType") val videoType: String?,
    @SerializedName("ContentBreaks")
    val rawPrsContentBreaks: List<RawPrsContentBreak> = emptyList(),
    @SerializedName("Dog") val dog: Dog?,
    @SerializedName("Thumbnails") val thumbnails: RawPrsThumbnails?
) {
    fun getMainContentUri(): String? =
        when {
            // First choice: the video's base combined with the first media file href, trimmed,
            // e.g. href " a.mpd " becomes "a.mpd".
            video?.base != null && video.mediaFiles?.firstOrNull()?.href != null ->
                CompositeKeyBuilder.combine(video.base, video.mediaFiles.first().href?.trim())
            // A base with no media files falls through here, to the first video location's base
            // and media file href.
            video?.videoLocations?.isNullOrEmpty() == false
                && video.videoLocations.firstOrNull()?.mediaFile?.href != null ->
                CompositeKeyBuilder.combine(
                    video.videoLocations.first().base,
                    video.videoLocations.first().mediaFile?.href?.trim()
                )
            // Last choice is the first location's full url, trimmed; if nothing matches, the
            // result is null.
            video != null && video.videoLocations?.firstOrNull()?.url != null ->
                video.videoLocations.firstOrNull()?.url?.trim()
            else -> null
        }
    companion object {
        const val VIDEO_TYPE_FAST = "FAST"
        const val VIDEO_TYPE_SIMULCAST = "SIMULCAST"
    }
}
