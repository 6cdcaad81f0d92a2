package com.valbelio.itvplayer.exoplayer.media

import com.valbelio.itvplayer.exoplayer.mediasource.MediaSourceListener
import com.valbelio.itvplayer.features.player.PlayRequest
import com.google.android.exoplayer2.source.MediaSource

/**
 * Creates an ExoPlayer compatible media object that may be used by ExoPlayer for the
 * given content Url.  This involves creating a [MediaSource] with its [DrmSessionManager].
 */
interface MediaCreator {

    /**
     * Sealed so that callers can match exhaustively on the returned wrapper.
     */
    sealed class MediaWrapper
    class MediaSourceWrapper(val mediaSource: MediaSource) : MediaWrapper()

    /**
     * mediaSourceListener may be null, in which case no bitrate is reported.
     */
    fun createFromPlayRequest(
        playRequest: PlayRequest,
        mediaSourceListener: MediaSourceListener?
    ): MediaWrapper
}
