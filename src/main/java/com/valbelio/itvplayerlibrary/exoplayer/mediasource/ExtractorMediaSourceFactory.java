/*
 * Builds an ExoPlayer ExtractorMediaSource for one URI, pairing the given data source factory with
 * the library's DefaultExtractorsFactory, with events delivered to the listener through the
 * handler.
 */
package com.valbelio.itvplayerlibrary.exoplayer.mediasource;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * A factory for explicit creation of an ExtractorMediaSource.
 */
public class ExtractorMediaSourceFactory {

    /**
     * Package-private, so only classes in this package can call it.
     */
    ExtractorMediaSource create(Uri uri, DataSource.Factory dataSourceFactory, Handler mainHandler,
                                ExtractorMediaSource.EventListener listener) {
        return new ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(), mainHandler, listener);
    }

}
