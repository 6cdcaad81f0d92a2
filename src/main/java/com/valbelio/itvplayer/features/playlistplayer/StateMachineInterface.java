/*
 * Declares the events a playlist player state reacts to. There are four player state changes, each
 * given the last ad tracker state, and five ad tracker state changes, each given the last player
 * state. A handler that wants a different state reports it through the Callback, and the state
 * machine replaces its state only on that call.
 */
package com.valbelio.itvplayer.features.playlistplayer;

import com.valbelio.itvplayer.features.player.Player;

import org.jetbrains.annotations.NotNull;

public interface StateMachineInterface {

    /**
     * Receives the successor state a handler chose; in PlaylistPlayerStateMachineImpl it replaces
     * the current state and notifies the listener.
     */
    interface Callback {

        void stateChangesTo(PlaylistPlayerState state);
    }

    //region player
    void onInternalPlayerStateChangedToIdle(@NotNull PlaylistCoordinator.State adState,
            @NotNull Callback stateChanged);

    void onInternalPlayerStateChangedToBuffering(@NotNull PlaylistCoordinator.State adState,
            @NotNull Callback stateChanged);

    void onInternalPlayerStateChangedToReady(@NotNull PlaylistCoordinator.State adState,
            @NotNull Callback stateChanged);

    void onInternalPlayerStateChangedToEnded(@NotNull PlaylistCoordinator.State adState,
            @NotNull Callback stateChanged);
    //endregion

    //region adTracker
    void onAdTrackerStateChangeToNoRequest(@NotNull Player.PlayerState playerState,
            @NotNull Callback stateChanged);

    void onAdTrackerStateChangeToNoMainContent(@NotNull Player.PlayerState playerState,
            @NotNull Callback stateChanged);

    void onAdTrackerStateChangeToInAd(@NotNull Player.PlayerState playerState,
            @NotNull Callback stateChanged);

    void onAdTrackerStateChangeToCompleted(@NotNull Player.PlayerState playerState,
            @NotNull Callback stateChanged);

    void onAdTrackerStateChangeToPreparingAdToPlay(@NotNull Player.PlayerState playerState,
            @NotNull Callback stateChanged);
    //endregion
}
