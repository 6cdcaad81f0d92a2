/*
 * Fetches the playlist for a playback request and, on success, loads it into the playlist
 * controller and sets the main stream URI on the player. The outcome is reported as a
 * StreamSetupDoneEvent carrying the resulting state. start sets SETTING_UP and hands the callback
 * to the fetcher. The callback sets ERROR on a fetch failure or when the player cannot set up the
 * main stream; otherwise it sets one of the two MAIN_ states, depending on whether an unwatched
 * pre-roll exists. The event is posted only after the state is set, so listeners read the outcome
 * from it.
 */
package com.valbelio.itvplayerlibrary.controller;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.api.prs.model.response.PlayListResponse;
import com.valbelio.itvplayerlibrary.content.playlist.PlayListController;
import com.valbelio.itvplayerlibrary.event.StreamSetupDoneEvent;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

/**
 * This is a stateful object that fetches the playlist and sets up the main stream for playback.
 */
@Deprecated
public class StreamSetupManager {

    /**
     * The state is NEW until start and SETTING_UP while fetching. Once the callback runs, it
     * becomes ERROR or one of the MAIN_ states.
     */
    public enum StreamSetupManagerState {
        NEW,
        SETTING_UP,
        ERROR,
        MAIN_PLAY_WHEN_READY,
        MAIN_SUSPEND_WHEN_READY
    }

    private static final String TAG = StreamSetupManager.class.getSimpleName();
    @NonNull
    private final PlayerInternal player;
    @NonNull
    private final PlayListController playListController;
    @NonNull
    private final PlaybackRequest playbackRequest;
    @NonNull
    private final EventBusVarious bus;
    @NonNull
    private final CheckedPlayListFetcher playListFetcher;

    private StreamSetupManagerState state;

    @NonNull
    private final CheckedPlayListFetcher.CallBack fetcherCallBack = new CheckedPlayListFetcher
            .CallBack() {
        @Override
        public void onContentAvailable(@NonNull PlayListResponse playListResponse) {
            populatePlaylist(playListResponse);
            // Posted after populatePlaylist, so the event carries ERROR, MAIN_PLAY_WHEN_READY or
            // MAIN_SUSPEND_WHEN_READY.
            bus.post(new StreamSetupDoneEvent(state));
        }

        @Override
        public void onError() {
            state = StreamSetupManagerState.ERROR;
            bus.post(new StreamSetupDoneEvent(state));
        }
    };


    @Deprecated
    public StreamSetupManager(@NonNull PlayerInternal player, @NonNull PlayListController playListController,
            @NonNull PlaybackRequest playbackRequest, @NonNull EventBusVarious bus,
            @NonNull CheckedPlayListFetcher playListFetcher) {
        state = StreamSetupManagerState.NEW;
        this.player = player;
        this.playListController = playListController;
        this.playbackRequest = playbackRequest;
        this.bus = bus;
        this.playListFetcher = playListFetcher;

        // @NonNull annotations are not enforced at runtime, so nulls are rejected here with
        // IllegalArgumentException.
        failIfParametersNotSet();
    }

    private void failIfParametersNotSet() {
        if (player == null || playListController == null
                || playbackRequest == null || bus == null
                || playListFetcher == null) {
            throw new IllegalArgumentException("One of the constructor's parameters is null; " +
                    "player = " + player + "; playbackRequest =" + playbackRequest
                    + "; bus = " + bus + "; playListFetcher = " + playListFetcher);
        }
    }

    public void start() {
        state = StreamSetupManagerState.SETTING_UP;
        // The state is set before fetching, so getState reports SETTING_UP until the callback
        // overwrites it.
        playListFetcher.fetch(playbackRequest, fetcherCallBack);
    }

    public StreamSetupManagerState getState() {
        return state;
    }

    /**
     * Passes the playlist data to the PlayListController
     * */
    private void populatePlaylist(@NonNull PlayListResponse playListResponse) {
        DebugLog.d(TAG, "populatePlaylist");

        // When the player cannot set up the main stream, the playlist controller is left untouched
        // and no URI is set.
        if (!player.canSetupMainStream()) {
            onPlayerCannotSetup();
        } else {
            // Order matters here. The playlist data must be set before the pre-roll check and the
            // main content URI read it from the controller, and setUpPlayer reads the state that
            // setStateDependingOnPreroll chooses.
            setupPlayListController(playListResponse);
            setStateDependingOnPreroll();
            setUpPlayer(playListController.getMainContentUri());
        }
    }

    private void setStateDependingOnPreroll() {
        // An unwatched pre-roll means the main player should load without playing, so the pre-roll
        // can go first.
        boolean isPreRollAvailable = playListController.getPrerollUnwatched() != null;

        if (isPreRollAvailable) {
            DebugLog.d(TAG, "preroll is available, so setting main player to suspend when setup complete");
            state = StreamSetupManagerState.MAIN_SUSPEND_WHEN_READY;
        } else {
            DebugLog.d(TAG, "No preroll, so setting main player to play when setup complete");
            state = StreamSetupManagerState.MAIN_PLAY_WHEN_READY;
        }
    }

    private void setupPlayListController(@NonNull PlayListResponse playListResponse) {
        playListController.setPlaylistData(playListResponse);
        // The watched-break flags from the request's ad info are applied after the playlist data,
        // so they act on the breaks just loaded.
        playListController.setWatchedBreakFlags(playbackRequest.getAdInfo());
    }

    private void onPlayerCannotSetup() {
        DebugLog.e(TAG, "In populatePlaylist. Player isn't alive, so not loading playlist");
        state = StreamSetupManagerState.ERROR;
    }

    private void setUpPlayer(String mainContentUrl) {
        // playWhenReady is true only for MAIN_PLAY_WHEN_READY, so with a pre-roll the main content
        // loads paused.
        boolean playWhenReady = state == StreamSetupManagerState.MAIN_PLAY_WHEN_READY;

        player.setUri(PlayerType.MAIN_CONTENT, mainContentUrl, playWhenReady);
    }
}
