/*
 * Combines a content player with a breaks coordinator behind one player-with-ads interface. The
 * constructor wires traffic in three directions: player state changes go to both the state machine
 * and the coordinator, coordinator state goes to the state machine, and the coordinator drives the
 * player back through a callback that loads requests, seeks and pauses. Outside callers reach
 * playback through new control and reporter objects, whose duration and position prefer the
 * coordinator's overridden values. A caller's listener receives internal changes and fatal errors,
 * but receives combined state changes only after setListener has connected the state machine.
 */
package com.valbelio.adsplayer;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.SurfaceView;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksCoordinator;
import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsErrorFactory;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsState;
import com.valbelio.itvplayer.usecases.adsplayer.events.PlayerEventsGenerator;
import com.valbelio.itvplayer.usecases.player.AudioTrackType;
import com.valbelio.itvplayer.usecases.player.PlayRequest;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayer.usecases.player.PlayerError;

import rx.Observable;

/**
 * PlayerWithAds handles the moving between the internal player and any breaks. In order to track
 * the state of both the player and breaks a {@link PlayerWithAdsStateMachine} is used; this state
 * machine takes inputs from the player and the breaks, and inserts their states into itself to
 * give an overall state for the {@link PlayerWithAds}.
 *
 * {@link BreaksCoordinator} handles the breaks themselves. It handles the moving between content
 * and the breaks, and also coordinates the players internally too.
 */
final class PlayerWithAdsImpl implements PlayerWithAds {

    private final Player player;
    private final BreaksCoordinator breaksCoordinator;
    private final PlayerWithAdsStateMachine stateMachine;
    private final PlayerWithAdsErrorFactory playerWithAdsErrorFactory;
    private final PlayerEventsGenerator eventsGenerator;

    @Nullable
    private Listener listener;

    /**
     * Set by activateAudioDescribed, which does not contact the player itself. The track is
     * requested on each later play request that the coordinator issues through the callback.
     */
    @Nullable
    private AudioTrackType requestedAudioType;

    /**
     * Compared against the coordinator's overridden duration and position. When they equal it, the
     * player's own values are reported instead.
     */
    private static final long NONE = -1;

    PlayerWithAdsImpl(@NonNull Player player, @NonNull BreaksCoordinator adsManager,
                      @NonNull PlayerWithAdsStateMachine stateMachine, @NonNull PlayerWithAdsErrorFactory playerWithAdsErrorFactory,
                      @NonNull PlayerEventsGenerator eventsGenerator) {
        this.player = player;
        this.breaksCoordinator = adsManager;
        this.stateMachine = stateMachine;
        this.playerWithAdsErrorFactory = playerWithAdsErrorFactory;
        this.eventsGenerator = eventsGenerator;
        setListeners();
        // Passes a reporter built at this point, whose field initialiser fetches
        // player.getPlaybackReporter() during construction.
        initEventsGenerator();
    }

    /**
     * Sets up the internal listeners between classes.
     */
    private void setListeners() {
        player.addListener(createPlayerListener());
        breaksCoordinator.setListener(createBreakCoordinatorListener());
        breaksCoordinator.setPlaybackCallback(createCallback());
    }

    /**
     * Initialises the events generator with a {@link PlaybackReporter} of this player. This is
     * done when this class is constructed, before a caller can get a reporter.
     */
    private void initEventsGenerator() {
        eventsGenerator.init(getPlaybackReporter());
    }

    private BreaksCoordinator.Callback createCallback() {
        return new BreaksCoordinator.Callback() {
            @Override
            public void play(PlayRequest playRequest) {
                player.setPlayRequest(playRequest);
                // The audio track is requested after every play request the callback loads,
                // because the player receives a new PlayRequest each time.
                if(requestedAudioType != null) {
                    player.requestAudioTrack(requestedAudioType);
                }
            }


            @Override
            public void seekTo(long positionInMs) {
                player.getPlaybackControl().seekTo(positionInMs);
            }

            @Override
            public void pause() {
                player.getPlaybackControl().pause();
            }
        };
    }

    /**
     * Creates a listener that passes the internal player's events on.
     * @return player listener.
     */
    private Player.Listener createPlayerListener() {
        return new Player.Listener() {

            @Override
            public void onPlaybackInfoChanged() {
                // While no listener is set, the events generator is not told of the change either.
                if (listener != null) {
                    eventsGenerator.onInternalChange();
                    listener.onInternalChange();
                }
            }

            @Override
            public void onStateChanged(Player.PlayerState playerState) {
                // The state machine is updated before the coordinator reacts, so any coordinator
                // state change triggered by ENDED or READY meets a state machine that already
                // holds the new player state.
                stateMachine.onPlayerStateChanged(playerState);

                // Only ENDED and READY are passed to the coordinator; IDLE and BUFFERING reach
                // only the state machine.
                switch (playerState) {
                    case ENDED:
                        breaksCoordinator.onPlaybackEnded();
                        break;
                    case READY:
                        breaksCoordinator.onPlaybackReady();
                        break;
                }

            }

            @Override
            public void onError(PlayerError playerError) {
                // The coordinator decides whether the error is fatal and is asked even when no
                // listener is set. A non-fatal error stops here and never reaches the listener.
                boolean isFatal = breaksCoordinator.onPlaybackError();
                if (listener != null && isFatal ) {
                    listener.onError(playerWithAdsErrorFactory.createPlayerError(playerError));
                }
            }
        };
    }

    private BreaksCoordinator.Listener createBreakCoordinatorListener() {
        return new BreaksCoordinator.Listener() {
            @Override
            public void onStateChanged(BreaksCoordinator.State state) {
                stateMachine.onAdTrackerStateChanged(state);
            }

            @Override
            public void onAdSkipped() {
                if (listener != null) {
                    // A skipped ad is reported to the listener as an internal change only; the
                    // events generator is not notified on this path.
                    listener.onInternalChange();
                }
            }
        };
    }

    @Override
    public void onViewCreated(@NonNull SurfaceView videoSurfaceView) {
        player.onViewCreated(videoSurfaceView);
    }

    @Override
    public void setPlayRequest(@NonNull PlayWithAdsRequest playWithAdsRequest) {
        // The player never receives this request directly; it gets PlayRequests only through the
        // coordinator's callback.
        breaksCoordinator.onPlayRequested(playWithAdsRequest);
    }

    @Override
    public void activateAudioDescribed() {
        requestedAudioType = AudioTrackType.AUDIO_DESCRIBED;
    }

    @Override
    public void release() {
        player.release();
        breaksCoordinator.release();
    }

    @Override
    public void setListener(@NonNull Listener listener) {
        this.listener = listener;
        // Creates a new state machine listener on each call. It reads the listener field when
        // events arrive, so replacing the listener later redirects every notification.
        stateMachine.setListener(createStateMachineListener());
    }

    private PlayerWithAdsStateMachine.Listener createStateMachineListener() {
        return new PlayerWithAdsStateMachine.Listener() {
            @Override
            public void onStateChanged(PlayerWithAdsState newState) {
                if(listener != null) {
                    listener.onStateChanged(newState);
                }
            }

            @Override
            public void onInternalChange() {
                eventsGenerator.onInternalChange();
                if(listener != null) {
                    listener.onInternalChange();
                }
            }
        };
    }

    @Override
    public Observable<PlayerWithAdsEvent> getEventsObservable() {
        return eventsGenerator.getEventsObservable();
    }

    @NonNull
    @Override
    public PlaybackControl getPlaybackControl() {
        // Builds a new object on each call, which fetches the player's playback control when it is
        // created.
        return new PlaybackControlImpl();
    }

    @Override
    public PlaybackReporter getPlaybackReporter() {
        // Builds a new reporter on each call, so reporters handed out earlier are separate objects
        // over the same player and coordinator.
        return new PlaybackReporterImpl();
    }



    /**
     * Extends the reporter so one object both controls and reports playback. Play, pause and stop
     * go straight to the player, while seeking goes through the coordinator.
     */
    private class PlaybackControlImpl extends PlaybackReporterImpl implements PlaybackControl {

        Player.PlaybackControl playerPlaybackControl = player.getPlaybackControl();

        @Override
        public void playWhenReady() {
            playerPlaybackControl.playWhenReady();
        }

        @Override
        public void pause() {
            playerPlaybackControl.pause();
        }

        @Override
        public void stop() {
            playerPlaybackControl.stop();
        }

        @Override
        public void seekTo(long positionInMs) {
            // Sends seeks to the coordinator rather than the player, so break handling sees every
            // seek. This class moves the player's position only in the callback's seekTo.
            breaksCoordinator.onSeekTo(positionInMs);
        }

        @Override
        public PlaybackReporter getPlaybackReporter() {
            // Returns a new reporter rather than this object.
            return PlayerWithAdsImpl.this.getPlaybackReporter();
        }

    }

    private class PlaybackReporterImpl implements PlaybackReporter {

        /**
         * Captured once, when the reporter is created.
         */
        private final Player.PlaybackReporter playbackReporter = player.getPlaybackReporter();

        @Override
        public long getDurationInMs() {
            // The coordinator's value is used unless it equals NONE. For example, an override of
            // 1800000 ms is reported as is, while -1 falls back to the player's duration. The
            // coordinator is queried twice, once for the test and once for the result.
            return breaksCoordinator.getOverriddenContentDurationInMs() != NONE ?
              breaksCoordinator.getOverriddenContentDurationInMs() : playbackReporter.getDurationInMs();
        }

        @Override
        public long getPositionInMs() {
            // Uses the same rule as the duration: the coordinator's position unless it equals
            // NONE, otherwise the player's position.
            return breaksCoordinator.getOverriddenContentPositionInMs() != NONE ?
              breaksCoordinator.getOverriddenContentPositionInMs() : playbackReporter.getPositionInMs();
        }

        @Override
        public boolean canPause() {
            return playbackReporter.canPause();
        }

        @Override
        public boolean isPlayWhenReady() {

            // Reported as playing while an ad is being prepared.
            if (breaksCoordinator.getState() == BreaksCoordinator.State.PREPARING_AD_TO_PLAY) {
                return true;
            } else {
                return playbackReporter.isPlayWhenReady();
            }
        }

        @Override
        public int getBitrateKbps() {
            return playbackReporter.getBitrateKbps();
        }

        @Override
        public boolean isSeeking() { return playbackReporter.isSeeking(); }

        @Override
        public boolean isLoadingNewContent() { return playbackReporter.isLoadingNewContent(); }

        @NonNull
        @Override
        public Observable<Integer> setPositionsToReport(@IntRange(from = 0, to = 100) @NonNull Integer... positions) {
            return playbackReporter.setPositionsToReport(positions);
        }

        @NonNull
        @Override
        public BreaksInformation getBreaksInformation() {
            return breaksCoordinator.getBreaksInformation();
        }

        @Override
        public PlayerWithAdsState getState() {
            // Returns the combined state, while getInternalPlayerState reports the content player
            // alone.
            return stateMachine.getState();
        }

        @NonNull
        @Override
        public Player.PlayerState getInternalPlayerState() {
            return player.getPlayerState();
        }


    }

}
