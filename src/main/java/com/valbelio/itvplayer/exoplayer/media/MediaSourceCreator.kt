/*
 * Turns a play request into a media source wrapped for the player. The request's URL becomes a
 * media item; offline requests go to the cache-backed DASH factory, and all others go to the
 * factory chosen by media type. A DRM session manager built from the license URLs is installed on
 * that factory before the source is created. An event listener is then attached that reports each
 * completed load's bitrate to the optional listener.
 */
package com.valbelio.itvplayer.exoplayer.media

import android.os.Handler
import com.valbelio.itvplayer.exoplayer.builder.DrmSessionManagerCreator
import com.valbelio.itvplayer.exoplayer.builder.MediaSourceFactoryCreator
import com.valbelio.itvplayer.exoplayer.mediasource.MediaSourceEventListenerWrapper
import com.valbelio.itvplayer.exoplayer.mediasource.MediaSourceListener
import com.valbelio.itvplayer.features.player.PlayRequest
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId
import com.google.android.exoplayer2.source.MediaSourceEventListener
import java.io.IOException

/**
 * Class responsible for creating the correct ExoPlayer [MediaSource] for the given content Url.
 */
class MediaSourceCreator(
    private val mediaSourceFactoryCreator: MediaSourceFactoryCreator,
    private val handler: Handler,
    private val drmSessionManagerCreator: DrmSessionManagerCreator
) : MediaCreator {

    override fun createFromPlayRequest(
        playRequest: PlayRequest,
        mediaSourceListener: MediaSourceListener?
    ): MediaCreator.MediaWrapper {
        val mediaItem = MediaItem.fromUri(playRequest.url)
        val mediaSourceEventListener = createMediaSourceListener(mediaSourceListener)
        // The offline flag takes precedence over the media type: an offline request is always read
        // as DASH from the cache, whatever type it declares.
        val mediaSourceFactory =
            if (playRequest.isOfflinePlayback) mediaSourceFactoryCreator.offlineMediaSourceFactory
            else mediaSourceFactoryCreator.createForMediaType(playRequest.mediaType)

        val drmSessionManager = drmSessionManagerCreator.create(
            playRequest.licenseUrl,
            playRequest.offlineLicenseUrl
        )
        // The factory is shared across requests, so the provider is set every time; when no
        // manager is created, null is passed, replacing whatever provider the previous request
        // left on the factory.
        mediaSourceFactory.setDrmSessionManagerProvider(
            drmSessionManager?.let { manager -> DrmSessionManagerProvider { manager } }
        )

        return mediaSourceFactory
            .createMediaSource(mediaItem)
            .apply {
                // Events are delivered through the given handler, so the listener's callbacks run
                // on that handler's thread.
                addEventListener(handler, mediaSourceEventListener)
            }
            .run { MediaCreator.MediaSourceWrapper(this) }
    }

    /**
     * Only load completion is forwarded; started, canceled, error, upstream-discarded and
     * format-change events are received and ignored.
     */
    private fun createMediaSourceListener(mediaSourceListener: MediaSourceListener?): MediaSourceEventListener {
        return object : MediaSourceEventListenerWrapper {
            override fun onLoadStarted(
                windowIndex: Int,
                mediaPeriodId: MediaPeriodId?,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData
            ) {
            }

            override fun onLoadCompleted(
                windowIndex: Int,
                mediaPeriodId: MediaPeriodId?,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData
            ) {
                mediaSourceListener?.let {
                    // A bitrate is reported only when a listener exists and the loaded data
                    // carries a track format; loads without a format, such as manifest loads,
                    // report nothing.
                    mediaLoadData.trackFormat?.bitrate?.let { bitrate ->
                        it.onBitrateAvailable(bitrate)
                    }
                }
            }

            override fun onLoadCanceled(
                windowIndex: Int,
                mediaPeriodId: MediaPeriodId?,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData
            ) {
            }

            override fun onLoadError(
                windowIndex: Int,
                mediaPeriodId: MediaPeriodId?,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData,
                error: IOException,
                wasCanceled: Boolean
            ) {
            }

            override fun onUpstreamDiscarded(
                windowIndex: Int,
                mediaPeriodId: MediaPeriodId?,
                mediaLoadData: MediaLoadData
            ) {
            }

            override fun onDownstreamFormatChanged(
                windowIndex: Int,
                mediaPeriodId: MediaPeriodId?,
                mediaLoadData: MediaLoadData
            ) {
            }
        }
    }
}
