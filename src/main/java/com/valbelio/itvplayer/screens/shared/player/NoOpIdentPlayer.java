/*
 * Implements the live ident player interface so that nothing plays: each playback and lifecycle
 * method only logs its name at info level, the two playback methods return empty observables, and
 * the controls object ignores every command.
 */
package com.valbelio.itvplayer.screens.shared.player;

import android.view.SurfaceView;

import com.valbelio.itvplayerlibrary.player.liveident.LiveIdentPlayer;
import com.valbelio.itvplayerlibrary.shared.player.PlayerControls;
import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import rx.Observable;

@Deprecated
class NoOpIdentPlayer implements LiveIdentPlayer {

    private static final String TAG = NoOpIdentPlayer.class.getSimpleName();


    @Override
    public Observable<PlayerEvent> getEventObservable() {
        logInfo("getEventObservable");
        // An empty observable completes at once without emitting, so a subscriber sees only
        // onCompleted.
        return Observable.empty();
    }

    @Override
    public Observable<PlayerEvent> playLiveContentItem(SurfaceView surface, String channelName,
            String channelId) {
        logInfo("playLiveContentItem");
        return Observable.empty();
    }

    @Override
    public void endPlayback() {
        logInfo("endPlayback");
    }

    @Override
    public void destroy() {
        logInfo("destroy");
    }

    @Override
    public PlayerControls getPlayerControls() {
        // A new anonymous controls object is made on each call, and all six of its methods do
        // nothing.
        return new PlayerControls() {
            @Override
            public void play() {

            }

            @Override
            public void pause() {

            }

            @Override
            public void togglePausePlay() {

            }

            @Override
            public void seekToInSeconds(int position) {

            }

            @Override
            public void seekToInMs(int position) {

            }

            @Override
            public void mute() {

            }
        };
    }

    /**
     * Builds the message from the name passed in; getPlayerControls does not call this, so it is
     * never logged.
     */
    private void logInfo(String methodCall) {
        DebugLog.i(TAG, "Received method call "
                + methodCall
                + "() but no-op player enabled, so doing nothing.");
    }
}
