package com.valbelio.itvplayerlibrary.exoplayer.mediasource;

import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.player.MediaType;
import com.valbelio.itvplayerlibrary.exoplayer.UriWrapper;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * This factory class creates MediaSources for playback. There are two types of MediaSource that can be
 * created, an HLS {@link com.google.android.exoplayer2.source.hls.HlsMediaSource} and a
 * {@link ExtractorMediaSource} for non HLS media.
 */
public class MediaSourceFactory {

    @NonNull
    private final DataSource.Factory dataSourceFactory;
    @NonNull
    private final Handler handler;
    @NonNull
    private final UriWrapper uriWrapper;
    @NonNull
    private final HlsMediaSourceFactory hlsMediaSourceFactory;
    @NonNull
    private final ExtractorMediaSourceFactory extractorMediaSourceFactory;

    public MediaSourceFactory(
            @NonNull DataSource.Factory dataSourceFactory,
            @NonNull Handler handler,
            @NonNull UriWrapper uriWrapper,
            @NonNull HlsMediaSourceFactory hlsMediaSourceFactory,
            @NonNull ExtractorMediaSourceFactory extractorMediaSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.handler = handler;
        this.uriWrapper = uriWrapper;
        this.hlsMediaSourceFactory = hlsMediaSourceFactory;
        this.extractorMediaSourceFactory = extractorMediaSourceFactory;
    }

    /**
     * Creates and returns a MediaSource based on the passed media type.
     *
     * @param mediaType         The media type.
     * @param videoUrl          The url of the video to load.
     * @param mediaSourceListener A mediaSourceListener allowing errors to be propagated back to the player,
     *                          null if not required.
     * @return A MediaSource to allow playback through {@code ExoPlayer}.
     */
    public MediaSource create(MediaType mediaType, String videoUrl, @Nullable MediaSourceListener mediaSourceListener) {
        Uri uri = uriWrapper.parse(videoUrl);
        // Only MediaType.HLS takes the adaptive path. Every other value, null included, gets an
        // ExtractorMediaSource.
        return mediaType == MediaType.HLS
                ? hlsMediaSourceFactory.create(uri, dataSourceFactory, handler, createAdaptiveListener(mediaSourceListener))
                : extractorMediaSourceFactory.create(uri, dataSourceFactory, handler, createExtractorListener(mediaSourceListener));
    }

    @NonNull
    private AdaptiveMediaSourceEventListener createAdaptiveListener(
            @Nullable MediaSourceListener mediaSourceListener) {
        // Only load errors and completed loads are forwarded to mediaSourceListener. Every other
        // callback comes from AdaptiveMediaSourceEventListenerWrapper.
        return new AdaptiveMediaSourceEventListenerWrapper() {
            @Override
            public void onLoadError(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded, IOException error, boolean wasCanceled) {
                // A null mediaSourceListener is allowed, and then callbacks are dropped. Each
                // override captures the same nullable reference and needs its own check.
                if (mediaSourceListener != null) {
                    mediaSourceListener.onLoadError(error);
                }
            }

            @Override
            public void onLoadCompleted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
                // Loads that carry no track format are skipped. The bitrate is passed on as is, so
                // it may be ExoPlayer's Format.NO_VALUE when the stream declares none.
                if (mediaSourceListener != null && trackFormat != null) {
                    mediaSourceListener.onBitrateAvailable(trackFormat.bitrate);
                }
            }
        };
    }

    private ExtractorMediaSource.EventListener createExtractorListener(
            @Nullable MediaSourceListener mediaSourceListener) {
        // The extractor listener has only an error callback, so onBitrateAvailable is never called
        // for non-HLS media.
        return error -> {
            if (mediaSourceListener != null) {
                mediaSourceListener.onLoadError(error);
            }
        };
    }

}
