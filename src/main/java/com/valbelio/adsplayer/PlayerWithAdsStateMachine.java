package com.valbelio.adsplayer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksCoordinator;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsState;
import com.valbelio.itvplayer.usecases.player.Player;

/**
 * Tracks the state of {@link PlayerWithAds}, and its state will take into consideration of both the
 * player state, and the ad state.
 */
interface PlayerWithAdsStateMachine {

    /**
     * Called with each new state of the internal player. The current state decides whether a
     * transition follows.
     */
    void onPlayerStateChanged(Player.PlayerState playerState);

    /**
     * Called with each new coordinator state; the last player state is passed along with it.
     */
    void onAdTrackerStateChanged(BreaksCoordinator.State adTrackerState);

    @NonNull
    PlayerWithAdsState getState();

    interface Listener {
        /**
         * The state machine has a new state
         * @param newState the new state
         */
        void onStateChanged(PlayerWithAdsState newState);

        /**
         * An internal property of the state machine has changed, the state may have stayed the same
         * but any of the internals may have changed.
         */
        void onInternalChange();
    }

    /**
     * Passing null detaches the listener; changes are then tracked but not reported.
     */
    void setListener(@Nullable Listener listener);
}
