/*
 * Combines the content player's state and the breaks coordinator's state into one
 * PlayerWithAdsState. Each input change stores the new value and reports an internal change. It
 * then asks the current state object to react, passing the other input's last value and a
 * callback. The state object decides whether to move, and a move replaces the current state and
 * notifies the listener. The machine must start in IDLE; the ad state starts as NO_REQUEST, and
 * the player state is null until the first player update.
 */
package com.valbelio.adsplayer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksCoordinator;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsState;
import com.valbelio.itvplayer.usecases.adsplayer.StateMachineInterface;
import com.valbelio.itvplayer.usecases.player.Player;

/**
 * Tracks the state of {@link PlayerWithAds}, and its state will take into consideration of both the
 * player state, and the ad state.
 *
 * A state change is propagated to listeners when either {@link BreaksCoordinator} or
 * {@link Player} changes state. The current {@link PlayerWithAdsState} decides which state to
 * transition to.
 */
final class PlayerWithAdsStateMachineImpl implements PlayerWithAdsStateMachine {

    @Nullable private Listener listener;

    /**
     * Stays null until onPlayerStateChanged is first called, so ad state changes before then pass
     * null to the state objects.
     */
    private Player.PlayerState playerState;
    @NonNull private BreaksCoordinator.State adState = BreaksCoordinator.State.NO_REQUEST;
    @NonNull private PlayerWithAdsState state;

    PlayerWithAdsStateMachineImpl(@NonNull PlayerWithAdsState initialState) {
        this.state = initialState;
        enforceCorrectInitialState();
    }

    /**
     * The state machine should start in idle, if another state is supplied it won't work correctly.
     */
    private void enforceCorrectInitialState() {
        if(state != PlayerWithAdsState.IDLE) {
            throw new IllegalArgumentException("incorrect initial state injected: " + state);
        }
    }

    @NonNull
    @Override
    public PlayerWithAdsState getState() {
        return state;
    }

    @Override
    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onPlayerStateChanged(Player.PlayerState playerState) {
        this.playerState = playerState;
        // The internal-change notice goes out before any transition. A listener therefore gets it
        // even when the state stays the same, and gets it ahead of onStateChanged when the state
        // moves.
        reportInternalStateChange();
        // The state object picks the next state through this callback; the machine itself holds no
        // transition table.
        StateMachineInterface.Callback callback = this::onStateChangesTo;
        // A null player state fails in this switch with a NullPointerException instead of reaching
        // the default branch.
        switch (playerState) {
            case IDLE:
                state.onInternalPlayerStateChangedToIdle(adState, callback);
                break;
            case BUFFERING:
                state.onInternalPlayerStateChangedToBuffering(adState, callback);
                break;
            case READY:
                state.onInternalPlayerStateChangedToReady(adState, callback);
                break;
            case ENDED:
                state.onInternalPlayerStateChangedToEnded(adState, callback);
                break;
            default:
                throw new IllegalArgumentException("unhandled state " + playerState);
        }
    }

    private void onStateChangesTo(PlayerWithAdsState state) {
        // The field is updated before the listener runs, so getState called from inside the
        // listener already returns the new state.
        this.state = state;
        if(this.listener != null) {
            this.listener.onStateChanged(state);
        }
    }

    @Override
    public void onAdTrackerStateChanged(BreaksCoordinator.State adState) {
        this.adState = adState;
        reportInternalStateChange();
        // Uses the same callback as player changes, so transitions from either input pass through
        // onStateChangesTo.
        StateMachineInterface.Callback callback = this::onStateChangesTo;
        switch (adState) {
            case NO_REQUEST:
                state.onAdTrackerStateChangeToNoRequest(playerState, callback);
                break;
            case IN_MAIN_CONTENT:
                state.onAdTrackerStateChangeToNoMainContent(playerState, callback );
                break;
            case PREPARING_AD_TO_PLAY:
                state.onAdTrackerStateChangeToPreparingAdToPlay(playerState, callback);
                break;
            case IN_AD:
                state.onAdTrackerStateChangeToInAd(playerState, callback);
                break;
            case COMPLETED:
                state.onAdTrackerStateChangeToCompleted(playerState, callback);
                break;
            default:
                throw new IllegalArgumentException("unhandled state " + adState);
        }
    }

    private void reportInternalStateChange() {
        if(listener != null) {
            listener.onInternalChange();
        }
    }


}
