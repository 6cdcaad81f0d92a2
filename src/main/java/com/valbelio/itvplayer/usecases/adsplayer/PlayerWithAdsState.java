/*
 * Defines the combined state of a player with ads as a transition table. Each constant reacts to
 * the internal player moving to IDLE, BUFFERING, READY or ENDED, given the current
 * BreaksCoordinator.State, and to the ad tracker changing state, given the current
 * Player.PlayerState. A transition is announced only by calling Callback.stateChangesTo with the
 * next constant. Constants hold no fields, so the current state is whichever constant the caller
 * invokes. Combinations the table rejects raise IllegalStateException through the private helpers
 * at the end, and the Player.PlayerState argument is read only to build those messages.
 */
package com.valbelio.itvplayer.usecases.adsplayer;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.player.Player;

/**
 * The state of the player with ads.
 */
public enum PlayerWithAdsState implements StateMachineInterface {

    /**
     * From IDLE most events lead to PREPARING; READY is reached directly only when the player
     * becomes ready in main content, and ENDED only when playback ends in main content or after
     * COMPLETED.
     */
    IDLE {

        // ----------------- InternalPlayer changed to ... callbacks --------------

        @Override
        public void onInternalPlayerStateChangedToIdle(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            // Going idle while already IDLE is accepted only before any ad request, and then
            // announces nothing; every other ad state throws through throwException.
            switch (adState) {
                case NO_REQUEST:
                    break;
                case PREPARING_AD_TO_PLAY:
                case IN_AD:
                case COMPLETED:
                case IN_MAIN_CONTENT:
                default:
                    throwException(adState);
                    break;
            }
        }

        @Override
        public void onInternalPlayerStateChangedToBuffering(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            // Buffering in main content or in any ad phase moves to PREPARING, while NO_REQUEST
            // and COMPLETED are rejected as impossible here.
            switch (adState) {
                case IN_MAIN_CONTENT:
                case PREPARING_AD_TO_PLAY:
                case IN_AD:
                    callback.stateChangesTo(PlayerWithAdsState.PREPARING);
                    break;
                case NO_REQUEST:
                case COMPLETED:
                    throwException(adState);
                    break;
                default:
                    // The default branch is reached only by a BreaksCoordinator.State not named
                    // above and reports it as unhandled.
                    throwUnhandledStateException(adState);
            }
        }

        // IN_AD is handled like PREPARING_AD_TO_PLAY and moves to PREPARING.
        @Override
        public void onInternalPlayerStateChangedToReady(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            // Example: IDLE plus READY in IN_MAIN_CONTENT announces READY, while the same event in
            // PREPARING_AD_TO_PLAY announces PREPARING, so readiness during an ad never jumps
            // straight from IDLE to READY.
            switch (adState) {
                case IN_MAIN_CONTENT:
                    callback.stateChangesTo(PlayerWithAdsState.READY);
                    break;
                case PREPARING_AD_TO_PLAY:
                case IN_AD:
                    callback.stateChangesTo(PlayerWithAdsState.PREPARING);
                    break;
                case NO_REQUEST:
                case COMPLETED:
                    throwException(adState);
                    break;
                default:
                    throwUnhandledStateException(adState);
            }
        }


        @Override
        public void onInternalPlayerStateChangedToEnded(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            // Ending after COMPLETED or in main content announces ENDED, but ending during IN_AD
            // only moves to PREPARING.
            switch (adState) {
                case COMPLETED:
                case IN_MAIN_CONTENT:
                    callback.stateChangesTo(PlayerWithAdsState.ENDED);
                    break;
                case IN_AD:
                    callback.stateChangesTo(PREPARING);
                    break;
                case NO_REQUEST:
                case PREPARING_AD_TO_PLAY:
                    throwException(adState);
                    break;
                default:
                    throwUnhandledStateException(adState);
            }
        }



        // ------------------------ Ad Tracker Callback ----------------------
        @Override
        public void onAdTrackerStateChangeToNoRequest(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // should throw an exception
            throwException(playerState);
        }

        // NoMainContent is ignored in IDLE, PREPARING and READY; only ENDED rejects it.
        @Override
        public void onAdTrackerStateChangeToNoMainContent(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // nothing to do
        }

        // Unlike PREPARING, which ignores this event, IDLE reacts to ad tracker progress by
        // announcing PREPARING whatever the player state is.
        @Override
        public void onAdTrackerStateChangeToPreparingAdToPlay(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // InternalPlayer + AD_TRACKER_STATE_CHANGED_TO(PREPARING_AD_TO_PLAY) = PlayerWithAdsState.PREPARING
            callback.stateChangesTo(PlayerWithAdsState.PREPARING);

        }

        @Override
        public void onAdTrackerStateChangeToInAd(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // InternalPlayer + AD_TRACKER_STATE_CHANGED_TO(IN_AD) = PlayerWithAdsState.PREPARING
            callback.stateChangesTo(PlayerWithAdsState.PREPARING);
        }

        // Every constant answers COMPLETED with ENDED, including ENDED itself.
        @Override
        public void onAdTrackerStateChangeToCompleted(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // InternalPlayer + AD_TRACKER_STATE_CHANGED_TO(COMPLETED) = PlayerWithAdsState.ENDED
            callback.stateChangesTo(PlayerWithAdsState.ENDED);
        }
    },

    /**
     * PREPARING waits on the internal player: it leaves for READY when the player becomes ready
     * and for IDLE when it goes idle, and otherwise mostly stays put.
     */
    PREPARING {

        // ----------------- InternalPlayer changed to ... callbacks --------------
        @Override
        public void onInternalPlayerStateChangedToIdle(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            // Going idle in main content or in any ad phase drops back to IDLE; NO_REQUEST and
            // COMPLETED throw.
            switch (adState) {
                case IN_MAIN_CONTENT:
                case PREPARING_AD_TO_PLAY:
                case IN_AD:
                    callback.stateChangesTo(IDLE);
                    break;
                case NO_REQUEST:
                case COMPLETED:
                    throwException(adState);
                    break;
                default:
                    throwUnhandledStateException(adState);
            }
        }

        @Override
        public void onInternalPlayerStateChangedToBuffering(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            // Further buffering while already PREPARING announces nothing, so the state stays
            // PREPARING.
            switch (adState) {
                case IN_MAIN_CONTENT:
                case PREPARING_AD_TO_PLAY:
                case IN_AD:
                    break;
                case NO_REQUEST:
                case COMPLETED:
                    throwException(adState);
                    break;
                default:
                    throwUnhandledStateException(adState);
            }
        }

        @Override
        public void onInternalPlayerStateChangedToReady(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            // Example: PREPARING plus READY during IN_AD announces READY, so an ad becomes READY
            // only after passing through PREPARING.
            switch (adState) {
                case IN_MAIN_CONTENT:
                case PREPARING_AD_TO_PLAY:
                case IN_AD:
                    callback.stateChangesTo(PlayerWithAdsState.READY);
                    break;
                case NO_REQUEST:
                case COMPLETED:
                    throwException(adState);
                    break;
                default:
                    throwUnhandledStateException(adState);
            }
        }

        @Override
        public void onInternalPlayerStateChangedToEnded(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            // Ending in main content or in an ad leaves PREPARING unchanged, whereas READY steps
            // back to PREPARING on the same events; PREPARING_AD_TO_PLAY throws here.
            switch (adState) {
                case IN_MAIN_CONTENT:
                case IN_AD:
                    break;
                case PREPARING_AD_TO_PLAY:
                case NO_REQUEST:
                case COMPLETED:
                    throwException(adState);
                    break;
                default:
                    throwUnhandledStateException(adState);
            }
        }

        // ------------------------ Ad Tracker Callback ----------------------
        @Override
        public void onAdTrackerStateChangeToNoRequest(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // should throw an exception
            throwException(playerState);
        }

        @Override
        public void onAdTrackerStateChangeToNoMainContent(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // nothing to do
        }

        // Ad tracker progress is ignored while preparing; PREPARING moves to READY only when the
        // internal player reports ready.
        @Override
        public void onAdTrackerStateChangeToPreparingAdToPlay(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // nothing to do
        }

        @Override
        public void onAdTrackerStateChangeToInAd(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // nothing to do
        }

        @Override
        public void onAdTrackerStateChangeToCompleted(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // InternalPlayer + AD_TRACKER_STATE_CHANGED_TO(COMPLETED) = PlayerWithAdsState.ENDED
            callback.stateChangesTo(PlayerWithAdsState.ENDED);
        }
    },

    /**
     * READY drops back to PREPARING when the player buffers or ends during main content or an ad,
     * or when the tracker starts preparing an ad; no event here announces READY again.
     */
    READY {

        // ----------------- InternalPlayer changed to ... callbacks --------------
        @Override
        public void onInternalPlayerStateChangedToIdle(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            // PREPARING_AD_TO_PLAY throws here, while PREPARING moves to IDLE for the same ad
            // state.
            switch (adState) {
                case IN_MAIN_CONTENT:
                case IN_AD:
                    callback.stateChangesTo(IDLE);
                    break;
                case PREPARING_AD_TO_PLAY:
                case NO_REQUEST:
                case COMPLETED:
                    throwException(adState);
                    break;
                default:
                    throwUnhandledStateException(adState);
            }
        }

        @Override
        public void onInternalPlayerStateChangedToBuffering(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            // Example: READY plus BUFFERING in IN_MAIN_CONTENT announces PREPARING, but the same
            // event in PREPARING_AD_TO_PLAY throws.
            switch (adState) {
                case IN_AD:
                case IN_MAIN_CONTENT:
                    callback.stateChangesTo(PlayerWithAdsState.PREPARING);
                    break;
                case PREPARING_AD_TO_PLAY:
                case NO_REQUEST:
                case COMPLETED:
                    throwException(adState);
                    break;
                default:
                    throwUnhandledStateException(adState);
            }
        }

        @Override
        public void onInternalPlayerStateChangedToReady(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            // Every listed ad state throws with a detailed message and the default throws as
            // unhandled, so any ready report received in READY ends in an exception.
            switch (adState) {
                case IN_MAIN_CONTENT:
                case PREPARING_AD_TO_PLAY:
                case IN_AD:
                case NO_REQUEST:
                case COMPLETED:
                    throwException(adState, "internal player should not have changed to READY state while adsPlayer is in already in READY state, " +
                            "i.e. already playing content");
                    break;
                default:
                    throwUnhandledStateException(adState);
            }
        }

        @Override
        public void onInternalPlayerStateChangedToEnded(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            // Ending during content or an ad returns to PREPARING rather than ENDED; ENDED comes
            // only from an end seen in IDLE or from a COMPLETED tracker report.
            switch (adState){
                case IN_MAIN_CONTENT:
                case IN_AD:
                    callback.stateChangesTo(PlayerWithAdsState.PREPARING);
                    break;
                case PREPARING_AD_TO_PLAY:
                case NO_REQUEST:
                case COMPLETED:
                    throwException(adState);
                    break;
                default:
                    throwUnhandledStateException(adState);
            }
        }


        // ------------------------ Ad Tracker Callback ----------------------

        @Override
        public void onAdTrackerStateChangeToNoRequest(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // should throw an exception
            throwException(playerState);
        }

        @Override
        public void onAdTrackerStateChangeToNoMainContent(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // nothing to do
        }

        // Preparing a new ad sends the machine back to PREPARING until the internal player reports
        // ready again.
        @Override
        public void onAdTrackerStateChangeToPreparingAdToPlay(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            callback.stateChangesTo(PlayerWithAdsState.PREPARING);
        }

        // Entering an ad leaves READY unchanged; only PREPARING_AD_TO_PLAY forces a step back.
        @Override
        public void onAdTrackerStateChangeToInAd(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // nothing to do
        }

        @Override
        public void onAdTrackerStateChangeToCompleted(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // InternalPlayer + AD_TRACKER_STATE_CHANGED_TO(COMPLETED) = PlayerWithAdsState.ENDED
            callback.stateChangesTo(PlayerWithAdsState.ENDED);
        }
    },

    /**
     * ENDED accepts only two events: the internal player going idle, which moves to IDLE, and
     * COMPLETED from the tracker; every other report throws.
     */
    ENDED {

        // ----------------- InternalPlayer changed to ... callbacks --------------
        @Override
        public void onInternalPlayerStateChangedToIdle(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            // adState is not checked, so going idle resets to IDLE from any ad state.
            callback.stateChangesTo(IDLE);
        }

        @Override
        public void onInternalPlayerStateChangedToBuffering(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            throwException(adState);
        }

        @Override
        public void onInternalPlayerStateChangedToReady(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            throwException(adState);
        }

        @Override
        public void onInternalPlayerStateChangedToEnded(@NonNull BreaksCoordinator.State adState, @NonNull Callback callback) {
            throwException(adState);
        }


        // ------------------------ Ad Tracker Callback ----------------------


        @Override
        public void onAdTrackerStateChangeToNoRequest(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // should throw an exception
            throwException(playerState);
        }

        // Unlike the other three constants, ENDED treats NoMainContent as an error.
        @Override
        public void onAdTrackerStateChangeToNoMainContent(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // should throw an exception
            throwException(playerState);
        }

        @Override
        public void onAdTrackerStateChangeToPreparingAdToPlay(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // should throw an exception
            throwException(playerState);
        }

        @Override
        public void onAdTrackerStateChangeToInAd(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // should throw an exception
            throwException(playerState);
        }

        @Override
        public void onAdTrackerStateChangeToCompleted(@NonNull Player.PlayerState playerState, @NonNull Callback callback) {
            // A repeated COMPLETED passes ENDED to the callback again instead of throwing, so the
            // callback can receive ENDED while already in ENDED.
            callback.stateChangesTo(PlayerWithAdsState.ENDED);
        }
    };


    /**
     * Each helper only throws, so the break after a call is never reached; this one serves default
     * branches for ad states a switch does not name.
     */
    private static void throwUnhandledStateException(@NonNull BreaksCoordinator.State adState) {
        throw new IllegalStateException("unhandled state: " + adState);
    }

    /**
     * Rejects an ad state that the switch lists as impossible for the given internal player
     * change.
     */
    private static void throwException(@NonNull BreaksCoordinator.State adState) {
        throw new IllegalStateException("should not have been called in this state " + adState);
    }

    /**
     * Variant carrying an explanatory message, used by READY when the player reports ready again.
     */
    private static void throwException(BreaksCoordinator.State adState, String errorMessage) {
        throw new IllegalStateException("In " + adState + " .Cause: " + errorMessage);
    }

    /**
     * Counterpart for ad tracker events, naming the internal player state in the message.
     */
    private static void throwException(Player.PlayerState playerState) {
        throw new IllegalStateException("should not have been called in this state " + playerState);
    }
}
