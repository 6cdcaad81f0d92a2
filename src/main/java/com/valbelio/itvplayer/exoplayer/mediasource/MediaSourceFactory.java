/*
 * Turns a media type and a URI string into an ExoPlayer MediaSource. create parses the string
 * through UriWrapper and passes the same DataSource.Factory and Handler to the HLS factory when
 * the type is HLS, or to the extractor factory for every other type. Each source gets a new event
 * listener that reports a bitrate to the caller's optional MediaSourceListener whenever a load
 * completes with a known track format. All collaborators arrive through the constructor, so none
 * is created here.
 */
package com.valbelio.itvplayer.exoplayer.mediasource;

import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.exoplayer.UriWrapper;
import com.valbelio.itvplayer.features.player.MediaType;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

@SuppressWarnings("WeakerAccess")
public class MediaSourceFactory {

    /**
     * Every source built by this instance shares this data-source factory and the handler below,
     * so all their load events arrive on that handler's thread.
     */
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

    public MediaSourceFactory(@NonNull DataSource.Factory dataSourceFactory,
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

    public MediaSource create(MediaType mediaType, String uri,
            @Nullable MediaSourceListener mediaSourceListener) {
        Uri parsedUri = uriWrapper.parse(uri);
        // Any MediaType other than HLS, including null, takes the extractor branch.
        if (mediaType == MediaType.HLS) {
            return hlsMediaSourceFactory
                    .create(parsedUri, dataSourceFactory, handler,
                            createMediaSourceListener(mediaSourceListener));
        } else {
            return extractorMediaSourceFactory
                    .create(parsedUri, dataSourceFactory, handler,
                            createMediaSourceListener(mediaSourceListener));
        }
    }

    @SuppressWarnings("minsdk")
    private MediaSourceEventListener createMediaSourceListener(
            @Nullable MediaSourceListener mediaSourceListener) {

        // A new listener is built on every create call and keeps the MediaSourceListener it was
        // given. With a null MediaSourceListener it is still built, but it reports nothing on load
        // completion.
        return new MediaSourceEventListenerWrapper() {

            @Override
            public void onLoadCompleted(
                    int windowIndex,
                    @Nullable MediaSource.MediaPeriodId mediaPeriodId,
                    LoadEventInfo loadEventInfo,
                    MediaLoadData mediaLoadData) {

                // Both checks are needed because the caller may pass no listener and a completed
                // load may have no track format. The bitrate is passed on as ExoPlayer gives it,
                // which can be Format.NO_VALUE when the bitrate is unknown.
                if (mediaSourceListener != null && mediaLoadData.trackFormat != null) {
                    mediaSourceListener.onBitrateAvailable(mediaLoadData.trackFormat.bitrate);
                }
            }
        };
    }
}
