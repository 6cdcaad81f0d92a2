/*
 * Adapts a Player to the InternalPlayer interface and exposes its activity as one stream of
 * PlayerEvent values. The constructor registers a listener that turns each player state change or
 * error into an event pushed onto a single publish subject. open, stop and getEventObservable all
 * return that same subject. Since it is a publish subject, a subscriber receives only events
 * emitted after it subscribes. open attaches the view and then issues a PlayRequest built from the
 * content source, while the other calls forward pause, stop, resume and release to the player.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import android.support.annotation.NonNull;
import android.view.Surface;
import android.view.SurfaceView;

import com.valbelio.itvplayer.usecases.player.MediaType;
import com.valbelio.itvplayer.usecases.player.PlayRequest;
import com.valbelio.itvplayer.usecases.player.PlayWhenReady;
import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayer.usecases.player.PlayerError;
import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;
import com.valbelio.itvplayerlibrary.shared.player.contentresolver.ContentSource;
import com.valbelio.itvplayerlibrary.shared.player.internal.InternalPlayer;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Live Ident Adapter for {@link InternalPlayer}
 */
@Deprecated
final class InternalPlayerImpl implements InternalPlayer {

    /**
     * Wrapping the PublishSubject in a SerializedSubject delivers onNext calls from concurrent
     * callbacks one at a time.
     */
    private final Subject<PlayerEvent, PlayerEvent> evenStream = new SerializedSubject<>(PublishSubject.<PlayerEvent>create());

    private final Player.PlaybackControl mediaPlaybackControl;
    @NonNull private final Player player;

    public InternalPlayerImpl(Player player) {
        this.player = player;
        // The control is fetched once here, and foreground uses this cached reference.
        this.mediaPlaybackControl = player.getPlaybackControl();
        // Registering in the constructor means state changes are turned into events from the
        // moment the adapter exists, before open is called.
        setupListener();
    }

    private void setupListener() {
        player.addListener(new Player.Listener() {
            @Override public void onPlaybackInfoChanged() {
            }

            @Override public void onStateChanged(Player.PlayerState newState) {
                reportStateChanged(newState);
            }

            @Override public void onError(PlayerError playerError) {
                reportError();
            }
        });
    }

    /**
     * READY is split by the play-when-ready flag read at the moment of the change; for example
     * READY with the flag false emits PLAYER_PAUSED. Any state outside the four cases throws
     * IllegalArgumentException from inside the listener callback.
     */
    private void reportStateChanged(Player.PlayerState newState) {
        switch (newState) {
            case IDLE:
                evenStream.onNext(new GenericExoPlayerEvent(PlayerEvent.EventType.PLAYER_IDLE));
                break;
            case BUFFERING:
                evenStream.onNext(new GenericExoPlayerEvent(PlayerEvent.EventType.PLAYER_BUFFERING));
                break;
            case READY:
                PlayerEvent.EventType eventTypeToEmit = isPlayWhenReady()
                        ? PlayerEvent.EventType.PLAYER_PLAYING
                        : PlayerEvent.EventType.PLAYER_PAUSED;
                evenStream.onNext(new GenericExoPlayerEvent(eventTypeToEmit));
                break;
            case ENDED:
                evenStream.onNext(new GenericExoPlayerEvent(PlayerEvent.EventType.PLAYER_ITEM_COMPLETE));
                break;
            default:
                throw new IllegalArgumentException("unhandled state " + newState);
        }
    }

    /**
     * The PlayerError details are not passed on; every error becomes the same PLAYER_FATAL_ERROR
     * event.
     */
    private void reportError() {
        evenStream.onNext(new GenericExoPlayerEvent(PlayerEvent.EventType.PLAYER_FATAL_ERROR));
    }

    private boolean isPlayWhenReady() {
        return player.getPlaybackControl().isPlayWhenReady();
    }

    @Override
    public Observable<PlayerEvent> open(SurfaceView surfaceView, ContentSource content, PlayWhenReady playWhenReady) {
        // The view is handed over before the request is set; if getType throws, this step has
        // already run but no request is issued.
        player.onViewCreated(surfaceView);
        // Playback always starts at position 0, with the fifth argument fixed to false.
        PlayRequest request = new PlayRequest(content.getUrl(), getType(content), playWhenReady, 0, false);
        player.setPlayRequest(request);
        return evenStream;
    }

    /**
     * Maps the numeric media type: 0 gives HLS, 1 gives MP4, and 2 or any other value, for example
     * 5, throws IllegalArgumentException.
     */
    private com.valbelio.itvplayer.usecases.player.MediaType getType(ContentSource content) {
        int type = content.getMediaType();
        switch (type) {
            case 0:
                return com.valbelio.itvplayer.usecases.player.MediaType.HLS;
            case 1:
                return com.valbelio.itvplayer.usecases.player.MediaType.MP4;
            case 2:
            default:
                throw new IllegalArgumentException("media type unrecognized in content source: "
                        + content);
        }
    }

    /**
     * The same stream is returned, so callers keep observing it for the events the stop produces.
     */
    @Override
    public Observable<PlayerEvent> stop() {
        player.getPlaybackControl().stop();
        return evenStream;
    }

    @Override
    public void destroy() {
        player.release();
    }

    /**
     * Only pauses playback; the player and the event stream stay in place for a later foreground
     * call.
     */
    @Override
    public void background() {
        player.getPlaybackControl().pause();
    }

    @Override
    public void foreground(Surface surface) {
        mediaPlaybackControl.playWhenReady();
    }

    /**
     * A player in any state other than READY, such as BUFFERING or ENDED, reports 0; READY with
     * play-when-ready false reports 2.
     */
    @Override
    public int getPlaybackState() {
        // 0 = not ready, 1 = playing, 2 = paused
        return playerNotReady()
                ? 0
                : (isPlayWhenReady() ? 1 : 2);
    }

    private boolean playerNotReady() {
        return player.getPlayerState() != Player.PlayerState.READY;
    }

    @Override
    public Observable<PlayerEvent> getEventObservable() {
        return evenStream;
    }
}
