/*
 * Wraps a framework MediaInfo and builds its metadata wrapper lazily on first access. A null media
 * info gives null metadata.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.chromecast

import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaInfo

class MediaInfoWrapper(override val mediaInfo: com.google.android.gms.cast.MediaInfo?) : MediaInfo {

    override val metadata: MediaMetadataWrapper? by lazy {
        mediaInfo?.let { MediaMetadataWrapper(it.metadata) }
    }
}
