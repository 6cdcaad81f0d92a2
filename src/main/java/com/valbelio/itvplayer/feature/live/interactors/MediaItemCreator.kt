/*
 * Hands out ExoPlayer media items one at a time from a playlist's video locations, each with
 * Widevine DRM pointing at that location's licence URL. createForPlaylist must be called first and
 * resets the cursor. Each getNextMediaItem call then returns the item at the cursor and advances
 * it, returning null once the list is exhausted.
 */
package com.valbelio.itvplayer.feature.live.interactors

import android.net.Uri
import com.valbelio.itvplayer.entities.content.ContentUrl
import com.valbelio.itvplayer.entities.content.LicenseUrl
import com.valbelio.itvplayer.entities.content.Playlist
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaItem.DrmConfiguration
import javax.inject.Inject

class MediaItemCreator @Inject constructor() {
    private var currentPlaylist: Playlist? = null

    private var currentVideoLocationIndex = 0

    /**
     * One builder is reused for every item, so each build takes whatever licence URI was last set
     * on it.
     */
    private val drmConfigBuilder: DrmConfiguration.Builder by lazy {
        DrmConfiguration.Builder(C.WIDEVINE_UUID)
    }

    fun createForPlaylist(playlist: Playlist) {
        currentVideoLocationIndex = 0
        currentPlaylist = playlist
    }

    fun getNextMediaItem(): MediaItem? {
        val mediaItem: MediaItem? = currentPlaylist?.let { playlist ->
            val reachedEnd = currentVideoLocationIndex >= playlist.videoLocations.size
            // Returns from the whole function, so the index is not incremented past the end.
            if (reachedEnd) return null

            val videoLocation = playlist.videoLocations[currentVideoLocationIndex]

            val drmConfiguration: DrmConfiguration = drmConfigBuilder
                .setLicenseUrl(videoLocation.licenseKeyUrl)
                .build()

            val item = MediaItem.Builder()
                .setMainContentUrl(videoLocation.mainContentUrl)
                .setDrmConfiguration(drmConfiguration)
                .build()

            item
        }

        // This also runs when no playlist is set, so the index still advances in that case.
        incrementCurrentVideoLocation()

        return mediaItem
    }

    fun incrementCurrentVideoLocation() {
        currentVideoLocationIndex++
    }

    fun resetCurrentVideoLocation() {
        currentVideoLocationIndex = 0
    }

    private fun DrmConfiguration.Builder.setLicenseUrl(licenseUrl: LicenseUrl?): DrmConfiguration.Builder {
        return this.apply {
            this.setLicenseUri(Uri.parse(licenseUrl?.url))
        }
    }

    private fun MediaItem.Builder.setMainContentUrl(contentUrl: ContentUrl): MediaItem.Builder {
        return this.apply {
            this.setUri(Uri.parse(contentUrl.url))
        }
    }
}
