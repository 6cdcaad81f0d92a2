package com.valbelio.itv.core.player.utils

import androidx.media3.common.MediaItem
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest

/**
 * Creates the media item of a downloaded (offline) production.
 */
interface DownloadMediaItemCreator {

    fun createOfflineMediaItem(playRequest: PlaylistPlayerRequest): MediaItem
}
