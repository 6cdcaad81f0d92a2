/*
 * Defines the playlist player's state machine as four states. Each state reacts to two kinds of
 * event: changes in the internal player's state, which come with the current
 * PlaylistCoordinator.State, and changes in the ad tracker's state, which come with a
 * Player.PlayerState. A state moves on only by calling callback.stateChangesTo with the next state
 * and never stores anything itself, so the caller owns the current value and must switch it when
 * told. An event that a state does not expect throws IllegalStateException. A coordinator value
 * that no case names throws a separate "unhandled state" error. ENDED is terminal: every event
 * there except ad-tracker completion throws.
 */
package com.valbelio.itvplayer.features.playlistplayer;

import com.valbelio.itvplayer.features.player.Player;

import org.jetbrains.annotations.NotNull;

public enum PlaylistPlayerState implements StateMachineInterface {
    /**
     * IDLE is reached from PREPARING and READY when the internal player goes idle. In this state
     * the ad-tracker handlers ignore the adTrackerState value except to build error messages, and
     * the same is true in every other state.
     */
    IDLE {
        @Override
        public void onInternalPlayerStateChangedToIdle(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            // An idle report while idle is accepted only before any request has been made; with
            // any other coordinator state it throws.
            if (adsPlaylistCoordinatorState == PlaylistCoordinator.State.NO_REQUEST) {
                // no op
                return;
            }
            throwException(adsPlaylistCoordinatorState);
        }

        @Override
        public void onInternalPlayerStateChangedToBuffering(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            // NO_REQUEST is accepted here, so buffering that starts before a request still moves
            // to PREPARING. The ready and ended handlers reject NO_REQUEST.
            switch (adsPlaylistCoordinatorState) {
                case IN_AD:
                case IN_MAIN_CONTENT:
                case PREPARING_AD_TO_PLAY:
                case NO_REQUEST:
                    callback.stateChangesTo(PREPARING);
                    break;
                case COMPLETED:
                    throwException(adsPlaylistCoordinatorState);
                    break;
                // The default branch runs only for a coordinator value that none of the five cases
                // above names, and it reports "unhandled state" instead of the generic rejection.
                // Every switch in this enum ends the same way.
                default:
                    throwUnhandledStateException(adsPlaylistCoordinatorState);
            }
        }

        @Override
        public void onInternalPlayerStateChangedToReady(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            // In IDLE a ready report does not always lead to READY. Example: with the coordinator
            // IN_AD or IN_MAIN_CONTENT, ready goes to READY, but with PREPARING_AD_TO_PLAY it goes
            // to PREPARING, and NO_REQUEST or COMPLETED throw.
            switch (adsPlaylistCoordinatorState) {
                case IN_AD:
                case IN_MAIN_CONTENT:
                    callback.stateChangesTo(READY);
                    break;
                case PREPARING_AD_TO_PLAY:
                    callback.stateChangesTo(PREPARING);
                    break;
                case NO_REQUEST:
                    throwException(adsPlaylistCoordinatorState);
                    break;
                case COMPLETED:
                    throwException(adsPlaylistCoordinatorState);
                    break;
                default:
                    throwUnhandledStateException(adsPlaylistCoordinatorState);
            }
        }

        @Override
        public void onInternalPlayerStateChangedToEnded(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            // An end inside an ad leads to PREPARING, while an end in main content, or with the
            // coordinator COMPLETED, goes straight to ENDED. This is the only internal-player
            // handler in IDLE that accepts COMPLETED.
            switch (adsPlaylistCoordinatorState) {
                case IN_AD:
                    callback.stateChangesTo(PREPARING);
                    break;
                case COMPLETED:
                case IN_MAIN_CONTENT:
                    callback.stateChangesTo(ENDED);
                    break;
                case NO_REQUEST:
                case PREPARING_AD_TO_PLAY:
                    throwException(adsPlaylistCoordinatorState);
                    break;
                default:
                    throwUnhandledStateException(adsPlaylistCoordinatorState);
            }
        }

        // An ad tracker reporting no request throws in every state, ENDED included.
        @Override
        public void onAdTrackerStateChangeToNoRequest(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            throwException(adTrackerState);
        }

        // Ad-tracker completion moves to ENDED from every state, ENDED itself included, so a
        // repeated completion report does not throw.
        @Override
        public void onAdTrackerStateChangeToCompleted(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            callback.stateChangesTo(ENDED);
        }

        // When the ad tracker enters an ad or starts preparing one, IDLE moves to PREPARING. In
        // PREPARING the same events are no-ops.
        @Override
        public void onAdTrackerStateChangeToInAd(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            callback.stateChangesTo(PREPARING);
        }

        @Override
        public void onAdTrackerStateChangeToPreparingAdToPlay(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            callback.stateChangesTo(PREPARING);
        }

        // No main content leaves IDLE unchanged. PREPARING and READY also ignore it; only ENDED
        // rejects it.
        @Override
        public void onAdTrackerStateChangeToNoMainContent(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            // no op
        }
    },
    /**
     * PREPARING leaves on idle, which goes back to IDLE, on ready, which goes to READY, or on
     * ad-tracker completion, which goes to ENDED. It ignores more buffering, an internal end, and
     * ad-tracker ad events. Every internal-player handler here rejects both COMPLETED and
     * NO_REQUEST.
     */
    PREPARING {
        @Override
        public void onInternalPlayerStateChangedToIdle(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            switch (adsPlaylistCoordinatorState) {
                case IN_MAIN_CONTENT:
                case IN_AD:
                case PREPARING_AD_TO_PLAY:
                    callback.stateChangesTo(IDLE);
                    break;
                case COMPLETED:
                case NO_REQUEST:
                    throwException(adsPlaylistCoordinatorState);
                    break;
                default:
                    throwUnhandledStateException(adsPlaylistCoordinatorState);
            }
        }

        @Override
        public void onInternalPlayerStateChangedToBuffering(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            // More buffering while already preparing changes nothing.
            switch (adsPlaylistCoordinatorState) {
                case IN_AD:
                case IN_MAIN_CONTENT:
                case PREPARING_AD_TO_PLAY:
                    // no op
                    break;
                case COMPLETED:
                case NO_REQUEST:
                    throwException(adsPlaylistCoordinatorState);
                    break;
                default:
                    throwUnhandledStateException(adsPlaylistCoordinatorState);
            }
        }

        @Override
        public void onInternalPlayerStateChangedToReady(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            // Unlike IDLE, a ready report with PREPARING_AD_TO_PLAY reaches READY here. Example:
            // IDLE gets buffering with PREPARING_AD_TO_PLAY and goes to PREPARING, then gets ready
            // with PREPARING_AD_TO_PLAY and goes to READY. IDLE given that same ready report would
            // only go to PREPARING.
            switch (adsPlaylistCoordinatorState) {
                case IN_AD:
                case IN_MAIN_CONTENT:
                case PREPARING_AD_TO_PLAY:
                    callback.stateChangesTo(READY);
                    break;
                case COMPLETED:
                case NO_REQUEST:
                    throwException(adsPlaylistCoordinatorState);
                    break;
                default:
                    throwUnhandledStateException(adsPlaylistCoordinatorState);
            }
        }

        @Override
        public void onInternalPlayerStateChangedToEnded(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            // An internal end while preparing keeps PREPARING, even in main content.
            // PREPARING_AD_TO_PLAY throws here even though buffering with it is accepted.
            switch (adsPlaylistCoordinatorState) {
                case IN_AD:
                case IN_MAIN_CONTENT:
                    // no op
                    break;
                case COMPLETED:
                case NO_REQUEST:
                case PREPARING_AD_TO_PLAY:
                    throwException(adsPlaylistCoordinatorState);
                    break;
                default:
                    throwUnhandledStateException(adsPlaylistCoordinatorState);
            }
        }

        @Override
        public void onAdTrackerStateChangeToNoRequest(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            throwException(adTrackerState);
        }

        @Override
        public void onAdTrackerStateChangeToCompleted(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            callback.stateChangesTo(ENDED);
        }

        // The ad tracker entering an ad leaves PREPARING as it is.
        @Override
        public void onAdTrackerStateChangeToInAd(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            // no op
        }

        // Preparing an ad is likewise a no-op while already preparing, unlike READY, which drops
        // back to PREPARING on this event.
        @Override
        public void onAdTrackerStateChangeToPreparingAdToPlay(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            // no op
        }

        @Override
        public void onAdTrackerStateChangeToNoMainContent(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            // no op
        }
    },
    /**
     * READY accepts internal-player events only with IN_AD or IN_MAIN_CONTENT, and every other
     * coordinator state throws. Idle returns to IDLE, while buffering or an internal end returns
     * to PREPARING.
     */
    READY {
        @Override
        public void onInternalPlayerStateChangedToIdle(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            // Going idle with an ad being prepared, with the coordinator completed, or before any
            // request is rejected here, although PREPARING accepts the ad-preparing case.
            switch (adsPlaylistCoordinatorState) {
                case IN_AD:
                case IN_MAIN_CONTENT:
                    callback.stateChangesTo(IDLE);
                    break;
                case NO_REQUEST:
                    throwException(adsPlaylistCoordinatorState);
                    break;
                case COMPLETED:
                    throwException(adsPlaylistCoordinatorState);
                    break;
                case PREPARING_AD_TO_PLAY:
                    throwException(adsPlaylistCoordinatorState);
                    break;
                default:
                    throwUnhandledStateException(adsPlaylistCoordinatorState);
            }
        }

        @Override
        public void onInternalPlayerStateChangedToBuffering(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            switch (adsPlaylistCoordinatorState) {
                case IN_AD:
                case IN_MAIN_CONTENT:
                    callback.stateChangesTo(PREPARING);
                    break;
                case NO_REQUEST:
                case PREPARING_AD_TO_PLAY:
                case COMPLETED:
                    throwException(adsPlaylistCoordinatorState);
                    break;
                default:
                    throwUnhandledStateException(adsPlaylistCoordinatorState);
            }
        }

        @Override
        public void onInternalPlayerStateChangedToReady(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            // A second ready report is always an error here, whatever the coordinator state, so
            // the listed cases only pick the explanatory message. The default still catches
            // unlisted values.
            switch (adsPlaylistCoordinatorState) {
                case IN_AD:
                case IN_MAIN_CONTENT:
                case PREPARING_AD_TO_PLAY:
                case NO_REQUEST:
                case COMPLETED:
                    throwException(adsPlaylistCoordinatorState, "internal player should not have changed to READY state "
                            + "while adsPlayer is in already in READY state, i.e. already playing content");
                    break;
                default:
                    throwUnhandledStateException(adsPlaylistCoordinatorState);
            }
        }

        @Override
        public void onInternalPlayerStateChangedToEnded(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            // An internal end while READY leads back to PREPARING, not ENDED, even in main
            // content. From READY the machine reaches ENDED only through ad-tracker completion.
            switch (adsPlaylistCoordinatorState) {
                case IN_AD:
                case IN_MAIN_CONTENT:
                    callback.stateChangesTo(PREPARING);
                    break;
                case NO_REQUEST:
                case PREPARING_AD_TO_PLAY:
                case COMPLETED:
                    throwException(adsPlaylistCoordinatorState);
                    break;
                default:
                    throwUnhandledStateException(adsPlaylistCoordinatorState);
            }
        }

        @Override
        public void onAdTrackerStateChangeToNoRequest(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            throwException(adTrackerState);
        }

        @Override
        public void onAdTrackerStateChangeToCompleted(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            callback.stateChangesTo(ENDED);
        }

        // The ad tracker entering an ad leaves READY unchanged.
        @Override
        public void onAdTrackerStateChangeToInAd(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            // no op
        }

        // The ad tracker preparing an ad moves READY back to PREPARING.
        @Override
        public void onAdTrackerStateChangeToPreparingAdToPlay(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            callback.stateChangesTo(PREPARING);
        }

        @Override
        public void onAdTrackerStateChangeToNoMainContent(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            // no op
        }
    },
    ENDED {
        @Override
        public void onInternalPlayerStateChangedToIdle(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            // Each internal-player event after the end is rejected with the generic message
            // whatever the coordinator state, so these handlers need no switch or default branch.
            throwException(adsPlaylistCoordinatorState);
        }

        @Override
        public void onInternalPlayerStateChangedToBuffering(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            throwException(adsPlaylistCoordinatorState);
        }

        @Override
        public void onInternalPlayerStateChangedToReady(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            throwException(adsPlaylistCoordinatorState);
        }

        @Override
        public void onInternalPlayerStateChangedToEnded(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState,
                @NotNull Callback callback) {
            throwException(adsPlaylistCoordinatorState);
        }

        @Override
        public void onAdTrackerStateChangeToNoRequest(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            // Every ad-tracker event except completion throws here, including no main content,
            // which all other states ignore.
            throwException(adTrackerState);
        }

        @Override
        public void onAdTrackerStateChangeToNoMainContent(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            throwException(adTrackerState);
        }

        @Override
        public void onAdTrackerStateChangeToPreparingAdToPlay(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            throwException(adTrackerState);
        }

        @Override
        public void onAdTrackerStateChangeToInAd(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            throwException(adTrackerState);
        }

        @Override
        public void onAdTrackerStateChangeToCompleted(@NotNull Player.PlayerState adTrackerState,
                @NotNull Callback callback) {
            // Completion re-enters ENDED instead of throwing, so a late or repeated completion
            // report is accepted.
            callback.stateChangesTo(ENDED);
        }
    };

    /**
     * Called only from the default branches, for a coordinator value that no case names.
     */
    private static void throwUnhandledStateException(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState) {
        throw new IllegalStateException("unhandled state: " + adsPlaylistCoordinatorState);
    }

    /**
     * Generic rejection for a coordinator state that a case names but that the current state and
     * event do not allow.
     */
    private static void throwException(@NotNull PlaylistCoordinator.State adsPlaylistCoordinatorState) {
        throw new IllegalStateException("should not have been called in this state " + adsPlaylistCoordinatorState);
    }

    /**
     * Used only by READY's ready handler; it builds a message from the coordinator state and an
     * explanation of the rejected transition.
     */
    private static void throwException(PlaylistCoordinator.State state, String message) {
        throw new IllegalStateException("In " + state + " .Cause: " + message);
    }

    /**
     * Ad-tracker counterpart of the generic rejection; the message names the Player.PlayerState
     * passed in, not the playlist state.
     */
    private static void throwException(Player.PlayerState state) {
        throw new IllegalStateException("should not have been called in this state " + state);
    }
}
