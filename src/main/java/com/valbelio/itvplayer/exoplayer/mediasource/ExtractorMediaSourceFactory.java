/*
 * Builds an ExoPlayer ExtractorMediaSource for a progressive-media URI. It reads data through the
 * given DataSource.Factory and reports load events to the listener on the given Handler's thread.
 * Each call makes a new ExtractorMediaSource.Factory.
 */
package com.valbelio.itvplayer.exoplayer.mediasource;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

@SuppressWarnings("WeakerAccess")
public class ExtractorMediaSourceFactory {

    ExtractorMediaSource create(Uri uri, DataSource.Factory dataSourceFactory,
            Handler handler, MediaSourceEventListener mediaSourceEventListener) {

        return new ExtractorMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(uri, handler, mediaSourceEventListener);
    }
}
