/*
 * Builds an ExoPlayer HlsMediaSource from a playlist URI by passing the data source factory,
 * handler and adaptive event listener straight to its constructor.
 */
package com.valbelio.itvplayerlibrary.exoplayer.mediasource;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * A factory for explicit creation of a HlsMediaSource.
 */
public class HlsMediaSourceFactory {
    /**
     * Public, unlike the extractor factory's package-private create.
     */
    public HlsMediaSource create(Uri uri, DataSource.Factory dataSourceFactory, Handler mainHandler,
                                 AdaptiveMediaSourceEventListener listener) {
        return new HlsMediaSource(uri, dataSourceFactory, mainHandler, listener);
    }
}
