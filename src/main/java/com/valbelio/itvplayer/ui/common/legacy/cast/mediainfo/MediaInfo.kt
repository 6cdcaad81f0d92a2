package com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo

import com.google.android.gms.cast.MediaInfo as CastMediaInfo

/**
 * An interface to allow retrieving of the Google Play [CastMediaInfo]
 * @see https://developers.google.com/android/reference/com/google/android/gms/cast/MediaInfo
 */
interface MediaInfo {
    /**
     * Both results are nullable, so callers must handle having no Cast media info or metadata.
     */
    fun getMediaInfo(): CastMediaInfo?
    fun getMetadata(): MediaMetadata?

    enum class StreamType {
        BUFFERED
    }
}
