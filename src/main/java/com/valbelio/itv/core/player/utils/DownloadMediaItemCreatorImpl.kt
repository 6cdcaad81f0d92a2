package com.valbelio.itv.core.player.utils

import android.util.Base64
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import com.valbelio.itv.core.player.MediaType
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadTracker
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.exoplayer.downloads.unwrapWrappers
import javax.inject.Inject

/**
 * The media item of a downloaded production: its manifest URL (the download's URI, so the player's
 * cache serves the downloaded segments), only the downloaded tracks, and the offline licence whose
 * key set id is stored Base64-encoded (as [com.valbelio.itvplayer.exoplayer.builder.DrmSessionManagerCreator] reads it).
 */
class DownloadMediaItemCreatorImpl @Inject constructor(
    private val downloadTracker: DownloadTracker,
) : DownloadMediaItemCreator {

    override fun createOfflineMediaItem(playRequest: PlaylistPlayerRequest): MediaItem {
        val production = playRequest.playbackRequest.playableItem as OfflineProduction
        return MediaItem.Builder()
            .setUri(production.playlistUrl)
            .setMediaId(production.productionId)
            .setMimeType(MimeTypes.APPLICATION_MPD)
            .setStreamKeys(downloadTracker.getDownloadStreamKeys(production.productionId).orEmpty().unwrapWrappers())
            .setDrmConfiguration(
                MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                    .setLicenseUri(playRequest.playlist.licenseKeyUrl)
                    .setKeySetId(playRequest.playbackRequest.offlineLicenseKey?.let { Base64.decode(it, Base64.DEFAULT) })
                    .build()
            )
            .setTag(MediaType.MainContent(0, playRequest.playlist.mainContentDurationInMs))
            .build()
    }
}
