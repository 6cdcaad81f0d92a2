/*
 * Keeps the playlist player's current state object and feeds it two event streams: ad tracker
 * state changes and player state changes. Each event is cached first, then reported to the
 * listener as an internal change, then passed to the matching method of the current state along
 * with the other stream's last cached value and a callback. A state that decides to move on calls
 * that callback, which replaces the state field and reports the new state to the listener.
 * Construction fails unless the initial state is IDLE.
 */
package com.valbelio.itvplayer.features.playlistplayer;

import com.valbelio.itvplayer.features.player.Player;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaylistPlayerStateMachineImpl implements PlaylistPlayerStateMachine {

    @Nullable
    public Listener listener;
    @NotNull
    public PlaylistPlayerState state;

    /**
     * Starts at NO_REQUEST, so a player event that arrives before any ad tracker event still hands
     * the state a value.
     */
    @NotNull
    public PlaylistCoordinator.State adState = PlaylistCoordinator.State.NO_REQUEST;
    /**
     * Stays null until the first onPlayerStateChanged call, so an ad tracker event that comes
     * before that passes null to the state.
     */
    public Player.PlayerState playerState;

    public PlaylistPlayerStateMachineImpl(@NotNull PlaylistPlayerState initialState) {
        this.state = initialState;
        enforceCorrectInitialState();
    }

    /**
     * Called from the constructor, so an IllegalArgumentException here means the object is never
     * built.
     */
    public final void enforceCorrectInitialState() {
        if (state != PlaylistPlayerState.IDLE) {
            throw new IllegalArgumentException("incorrect initial state injected: " + state);
        }
    }

    @Override
    @NotNull
    public PlaylistPlayerState getState() {
        return state;
    }

    @Override
    public void onAdTrackerStateChanged(PlaylistCoordinator.State state) {
        // Cached before dispatching, so the next player event is paired with this ad state.
        adState = state;
        reportInternalStateChange();

        // The state object calls this to choose its successor; routing it through onStateChangesTo
        // keeps the field update and the listener notification together.
        StateMachineInterface.Callback callback = newState -> onStateChangesTo(newState);

        switch (state) {
            case NO_REQUEST:
                this.state.onAdTrackerStateChangeToNoRequest(playerState, callback);
                break;
            case IN_MAIN_CONTENT:
                this.state.onAdTrackerStateChangeToNoMainContent(playerState, callback);
                break;
            case PREPARING_AD_TO_PLAY:
                this.state.onAdTrackerStateChangeToPreparingAdToPlay(playerState, callback);
                break;
            case IN_AD:
                this.state.onAdTrackerStateChangeToInAd(playerState, callback);
                break;
            case COMPLETED:
                this.state.onAdTrackerStateChangeToCompleted(playerState, callback);
                break;
            default:
                throw new IllegalArgumentException("unhandled state " + state);
        }
    }

    @Override
    public void onPlayerStateChanged(Player.PlayerState state) {
        // Cached before dispatching, so the next ad tracker event is paired with this player
        // state.
        playerState = state;
        reportInternalStateChange();

        StateMachineInterface.Callback callback = newState -> onStateChangesTo(newState);

        switch (state) {

            case IDLE:
                this.state.onInternalPlayerStateChangedToIdle(adState, callback);
                break;
            case BUFFERING:
                this.state.onInternalPlayerStateChangedToBuffering(adState, callback);
                break;
            case READY:
                this.state.onInternalPlayerStateChangedToReady(adState, callback);
                break;
            case ENDED:
                this.state.onInternalPlayerStateChangedToEnded(adState, callback);
                break;
            default:
                throw new IllegalArgumentException("unhandled state " + state);
        }
    }

    /**
     * Assigns before notifying, so a listener that reads getState during onStateChanged sees the
     * new state.
     */
    public final void onStateChangesTo(PlaylistPlayerState newState) {
        state = newState;
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    public final void reportInternalStateChange() {
        if (listener != null) {
            listener.onInternalChange();
        }
    }

    @Override
    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }
}
