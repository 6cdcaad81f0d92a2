package com.valbelio.itvplayer.services.shortform.playlist

import com.google.gson.annotations.SerializedName
import com.valbelio.itvplayer.services.playlist.result.Video

/**
 * Represents a playlist.
 *
 * @property productionId The ID of the production.
 * @property video The video associated with the playlist.
 * @property contentBreaks The list of content breaks associated with the playlist.
 */
data class Playlist(
    @SerializedName("ProductionId") val productionId: String?,
    @SerializedName("Video") val video: Video?,
    @SerializedName("ContentBreaks") val contentBreaks: List<ContentBreak>
) {
    /**
     * Gets the URI of the main content video.
     */
    val mainContentUri: String?
        get() {
            // Only the first media file is used; the other entries in mediaFiles are never looked
            // at.
            if (this.video?.base != null && this.video.mediaFiles?.firstOrNull()?.href != null) {
                // The href is trimmed before it is combined with base.
                return this.video.base + this.video.mediaFiles.firstOrNull()?.href?.trim()
            }
            // Null when video or base is null, when mediaFiles is empty, or when its first entry
            // has no href.
            return null
        }
}
