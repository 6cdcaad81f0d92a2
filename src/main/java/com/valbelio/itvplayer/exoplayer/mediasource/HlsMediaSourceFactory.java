/*
 * Builds an ExoPlayer HlsMediaSource for an HLS playlist URI. Segments are fetched through the
 * given DataSource.Factory, and load events go to the listener via the given Handler. Each call
 * makes a fresh builder.
 */
package com.valbelio.itvplayer.exoplayer.mediasource;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public class HlsMediaSourceFactory {

    public HlsMediaSource create(Uri uri, DataSource.Factory dataSourceFactory,
            Handler handler, MediaSourceEventListener mediaSourceEventListener) {

        return new HlsMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(uri, handler, mediaSourceEventListener);
    }
}
