/*
 * Gson model of a PRS playlist; getMainContentUri picks a playback address by trying the video
 * base plus the first media file href, then the first location's base plus href, then the first
 * location's url.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName
import com.valbelio.itvplayer.services.playlist.result.Dog

/**
 * Model for the raw PRS playlist JSON.
 */
data class RawPrsPlaylist(
    @SerializedName("Video")
    val video: Video?,
    @SerializedName("ProductionId")
    val productionId: String?,
    @SerializedName("VideoType")
    val videoType: String?,
    @SerializedName("ContentBreaks")
    val rawPrsContentBreaks: List<RawPrsContentBreak> = listOf(),
    @SerializedName("Dog")
    val dog: Dog?,
) {
    /**
     * either what is specified in video@base + video@MediaFile@Href or the first Location
     * with same precondition, else the url of the first Location
     */
    fun getMainContentUri(): String? {

        // A null video gives null; otherwise each step returns as soon as all its parts are
        // present.
        video?.let { video ->
            video.base?.let {
                // Only the href is trimmed, so base "cdn/" with href " v.mpd " gives "cdn/v.mpd".
                video.mediaFiles?.firstOrNull()?.href?.let { href ->
                    return video.base + video.mediaFiles.first().href?.trim()
                }
            }

            // Only the first location is tried; a null base or href falls through to its url.
            video.videoLocations?.let { locations ->
                locations.firstOrNull()?.takeIf { it.base != null }?.mediaFile?.href?.let { _ ->
                    return locations.first().base +
                        locations.first().mediaFile?.href?.trim()
                }
            }

            // Trimmed url of the first location, or null when there are no locations.
            return video.videoLocations?.firstOrNull()?.url?.trim()
        }

        return null
    }

    companion object {
        const val VIDEO_TYPE_SIMULCAST = "SIMULCAST"
        const val VIDEO_TYPE_FAST = "FAST"
    }
}
