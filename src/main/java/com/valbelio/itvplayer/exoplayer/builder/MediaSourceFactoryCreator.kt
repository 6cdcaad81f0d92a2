/*
 * Chooses the media source factory for a request: streaming content by media type (DASH, HLS or
 * progressive MP4), and offline content through a DASH factory reading from the cache. Each
 * factory is built lazily on first use and then reused, so later calls return the same instance,
 * and any setting applied to it, such as a DRM provider, carries over to later requests.
 */
package com.valbelio.itvplayer.exoplayer.builder

import com.valbelio.itvplayer.features.player.MediaType
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource

/**
 * Class responsible for providing instances of the right [MediaSourceFactory] depending on the type of
 * media that's about to be played.
 */
class MediaSourceFactoryCreator(private val dataSourceFactoryCreator: DataSourceFactoryCreator) {

    /**
     * Never returned by createForMediaType; it is reached only through createDefault.
     */
    val defaultMediaSourceFactory: DefaultMediaSourceFactory by lazy {
        DefaultMediaSourceFactory(dataSourceFactoryCreator.createDefault())
    }

    val hlsMediaSourceFactory: HlsMediaSource.Factory by lazy {
        HlsMediaSource.Factory(dataSourceFactoryCreator.createDefault())
    }

    val dashMediaSourceFactory: DashMediaSource.Factory by lazy {
        DashMediaSource.Factory(dataSourceFactoryCreator.createDefault())
    }

    val progressiveMediaSourceFactory: ProgressiveMediaSource.Factory by lazy {
        ProgressiveMediaSource.Factory(dataSourceFactoryCreator.createDefault())
    }

    val offlineMediaSourceFactory: DashMediaSource.Factory by lazy {
        // Reads from the cache data source rather than the network one
        DashMediaSource.Factory(dataSourceFactoryCreator.createCache())
    }

    fun createDefault(): DefaultMediaSourceFactory {
        return defaultMediaSourceFactory
    }

    /**
     * The when has no else branch, so a new MediaType constant will not compile here until it is
     * mapped to a factory.
     */
    fun createForMediaType(mediaType: MediaType): MediaSourceFactory {
        return when (mediaType) {
            MediaType.MPEG_DASH -> dashMediaSourceFactory
            MediaType.HLS -> hlsMediaSourceFactory
            MediaType.MP4 -> progressiveMediaSourceFactory
        }
    }

    fun createForOfflinePlayback(): DashMediaSource.Factory = offlineMediaSourceFactory
}
