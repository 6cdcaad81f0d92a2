/*
 * Declares the events that drive the combined ads player state: four internal player changes, each
 * paired with the current BreaksCoordinator.State, and five ad tracker changes, each paired with
 * the current Player.PlayerState. Implementations announce a new state only through
 * Callback.stateChangesTo. PlayerWithAdsState provides one implementation per constant, and those
 * implementations throw IllegalStateException for combinations they reject.
 */
package com.valbelio.itvplayer.usecases.adsplayer;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.player.Player;

public interface StateMachineInterface {

    /**
     * Callback to inform the player with ads when the state machine change of state.
     */
    interface Callback {
        /**
         * Receives the next state; it may be called with the current state, as ENDED does on
         * COMPLETED.
         */
        void stateChangesTo(PlayerWithAdsState playerWithAdsState);
    }

    void onInternalPlayerStateChangedToIdle(@NonNull BreaksCoordinator.State adState,@NonNull StateMachineInterface.Callback callback);

    void onInternalPlayerStateChangedToBuffering(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback);

    void onInternalPlayerStateChangedToReady(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback);

    void onInternalPlayerStateChangedToEnded(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback);


    void onAdTrackerStateChangeToNoRequest(@NonNull Player.PlayerState playerState, @NonNull Callback callback);

    void onAdTrackerStateChangeToNoMainContent(@NonNull Player.PlayerState playerState, @NonNull Callback callback);

    void onAdTrackerStateChangeToPreparingAdToPlay(@NonNull Player.PlayerState playerState, @NonNull Callback callback);

    void onAdTrackerStateChangeToInAd(@NonNull Player.PlayerState playerState, @NonNull Callback callback);

    void onAdTrackerStateChangeToCompleted(@NonNull Player.PlayerState playerState, @NonNull Callback callback);
}
