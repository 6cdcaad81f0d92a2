/*
 * Contract for a low-level player that opens a ContentSource onto a SurfaceView and reports
 * progress as an Observable of PlayerEvent. stop() also returns an event stream. background() and
 * foreground(Surface) move it out of view and back. Playback-state and media-type ints are limited
 * to the constants below by source-retained IntDef annotations, which Android lint checks at build
 * time only.
 */
package com.valbelio.itvplayerlibrary.shared.player.internal;

import android.support.annotation.IntDef;
import android.view.Surface;
import android.view.SurfaceView;

import com.valbelio.itvplayer.usecases.player.PlayWhenReady;
import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;
import com.valbelio.itvplayerlibrary.shared.player.PlayerEventSource;
import com.valbelio.itvplayerlibrary.shared.player.contentresolver.ContentSource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;

@Deprecated
public interface InternalPlayer extends PlayerEventSource {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_UNKNOWN, STATE_PLAYING, STATE_PAUSED})
    @interface PlaybackState {}

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MEDIA_TYPE_HLS, MEDIA_TYPE_MP4})
    @interface MediaType {}

    static final int STATE_UNKNOWN = 0;
    static final int STATE_PLAYING = 1;
    static final int STATE_PAUSED = 2;

    static final int MEDIA_TYPE_HLS = 0;
    static final int MEDIA_TYPE_MP4 = 1;

    Observable<PlayerEvent> open(SurfaceView surfaceView, ContentSource contentSource,
            PlayWhenReady playWhenReady);

    void destroy();

    @PlaybackState
    int getPlaybackState();

    void background();

    void foreground(Surface surface);

    Observable<PlayerEvent> stop();
}
