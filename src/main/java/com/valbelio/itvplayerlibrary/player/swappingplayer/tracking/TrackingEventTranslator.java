package com.valbelio.itvplayerlibrary.player.swappingplayer.tracking;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.api.prs.error.PrsFetchPayload;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.AdFetchState;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager;
import com.valbelio.itvplayerlibrary.controller.StreamSetupManager;
import com.valbelio.itvplayerlibrary.event.StreamSetupDoneEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.ActiveVastChangedEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerErrorEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerStreamEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerTranslatedEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.ErrorManagerPayload;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.PlayerErrorPayload;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.PlayerInternalEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.PlayerOpenUriPayload;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.PlaylistHeadCheckPayload;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.PlaybackProgressPayload;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.PlaybackSessionEndedPayload;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.squareup.otto.Subscribe;

/**
 * Subscribes to player events and sends appropriate events to the tracking component.
 *
 */

public class TrackingEventTranslator {

    // Constants
    private static final String TAG = TrackingEventTranslator.class.getSimpleName();

    // Services
    private EventBusVarious bus;
    /**
     * The state flags below are shared by the main and break players, so state set by one player's
     * events can gate events from the other.
     */
    private TrackingCoordinator trackingCoordinator;

    // State
    private boolean isBufferingInProgress = false;
    /**
     * True between a transition *_START and its matching *_END; while set, buffering start and end
     * are not reported for either player.
     */
    private boolean inTransition = false;
    private boolean isSeeking;
    /**
     * Set by the first PLAYING from either player and never cleared, so PLAYBACK_SESSION_STARTED
     * is sent at most once per instance.
     */
    private boolean playbackHasStarted;
    @NonNull
    private MediaInfo mediaInfo;
    @NonNull
    private StreamInfo streamInfo;
    private boolean isPaused;
    /**
     * Set by RESUMED on the main player, so that the next main PLAYING counts as the end of the
     * break-to-main transition.
     */
    private boolean isResumingMainContent;
    private FetchedVastManager fetchedVastManager;


    /**
     * Constructor
     *
     * @param bus for accepting player events
     * @param trackingCoordinator the component that processes tracking events
     * @param vastManager for providing information about fetched ads
     * @param mediaInfo encapsulates origin media information
     * @param streamInfo encapsulates information about the current media position
     */
    public TrackingEventTranslator(EventBusVarious bus, TrackingCoordinator trackingCoordinator,
        FetchedVastManager vastManager, @NonNull MediaInfo mediaInfo, @NonNull StreamInfo streamInfo) {
        this.bus = bus;
        this.trackingCoordinator = trackingCoordinator;
        this.fetchedVastManager = vastManager;
        this.mediaInfo = mediaInfo;
        this.streamInfo = streamInfo;
        // Registration comes last so no subscriber runs before every field is assigned; destroy()
        // must be called to unregister.
        bus.register(this);
    }

    /**
     * Handles stream events from the players.
     *
     * @param event the stream event from the player
     */
    @Subscribe
    public void onPlayerStreamEvent(PlayerStreamEvent event) {
        // Player types other than the three listed are ignored.
        switch (event.getPlayerType()) {
            case MAIN_CONTENT:
                handleMainPlayerEvent(event);
                break;
            case CONTENT_BREAK:
                handleBreakPlayerEvent(event);
                break;
            case ALL:
                handleAllPlayerEvent(event);
                break;
        }
    }

    /**
     * Handles internal player events.
     *
     * @param event the internal player event
     */
    @Subscribe
    public void onPlayerInternalEvent(PlayerInternalEvent event) {
        // BREAKS_PREPARED is reported as PLAYER_PREPARED; other internal event types are ignored.
        switch (event.getPlayerEventType()) {
            case BREAKS_PREPARED:
                trackingCoordinator.sendTrackingEvent(TrackingEventType.PLAYER_PREPARED);
                break;
            case BREAK_PLAYBACK_ENDED_NO_ADS:
                trackingCoordinator.sendTrackingEvent(TrackingEventType.BREAK_PLAYBACK_ENDED_NO_ADS);
                break;
        }
    }

    /**
     * Handles the translated player events.
     *
     * @param event the translated player event
     */
    @Subscribe
    public void onPlayerTranslatedEvent(PlayerTranslatedEvent event) {
        // Logs every translated event before filtering, including types that are not forwarded.
        DebugLog.d(TAG, "onPlayerTranslatedEvent type:" + event.getPlayerType() + " event:" + event.getPlayerEventType());

        switch (event.getPlayerEventType()) {
            case BREAK_REQUESTED:
                trackingCoordinator.sendTrackingEvent(TrackingEventType.BREAK_REQUESTED);
                break;
            case BREAK_PLAYBACK_ENDED:
                // The end of break playback opens the break-to-main transition, which the next
                // main PLAYING after RESUMED closes.
                trackingCoordinator.sendTrackingEvent(TrackingEventType.BREAK_TO_MAIN_START);
                setTransitionState(TrackingEventType.BREAK_TO_MAIN_START);
                break;
        }
    }

    /**
     * Handle stream setup done events
     */
    @Subscribe
    public void onStreamSetupDoneEvent(StreamSetupDoneEvent event) {
        // Only the two main-content ready states announce the playlist; other setup states send
        // nothing.
        if (event.getState() == StreamSetupManager.StreamSetupManagerState.MAIN_PLAY_WHEN_READY
                || event.getState() == StreamSetupManager.StreamSetupManagerState.MAIN_SUSPEND_WHEN_READY) {
            trackingCoordinator.sendPlaylistAvailableEvent();
        }
    }

    /**
     * Toggles the transition and buffering flags.
     * Sends the main player and playback events.
     *
     * @param event the stream event from the player
     */
    private void handleMainPlayerEvent(PlayerStreamEvent event) {
        switch (event.getPlayerEventType()) {

            case SEEKING:
                // Seeks before playback has started are not reported, and isSeeking stays false.
                if (playbackHasStarted) {
                    isSeeking = true;
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.MAIN_SEEKING_STARTED);
                }
                break;


            case BUFFERING_STARTED:
                // While seeking or mid transition, buffering goes unreported, and the later
                // BUFFERING_ENDED is dropped too because isBufferingInProgress stays false.
                if (!inTransition && !isSeeking && playbackHasStarted) {
                    isBufferingInProgress = true;
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.MAIN_BUFFER_START);
                }
                break;

            case BUFFERING_ENDED:
                /**
                 * Don't send buffer end if we are mid transition as it will interfere with the flow of
                 * start and end events during transition eg main -> ads
                 * Only send if Main buffer has started first as the player sends multiple buffer ends events
                 */
                if (!inTransition && !isSeeking && isBufferingInProgress) {
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.MAIN_BUFFER_END);
                    isBufferingInProgress = false;
                }
                break;


            case SUSPENDED:
                // Suspending main content opens the main-to-break transition; the next PLAYING
                // from the break player closes it.
                trackingCoordinator.sendTrackingEvent(TrackingEventType.MAIN_TO_BREAK_START);
                setTransitionState(TrackingEventType.MAIN_TO_BREAK_START);
                break;

            case RESUMED:
                // Sends nothing itself; it only arms the next main PLAYING.
                isResumingMainContent = true;
                break;

            /**
             * AUDIO_PLAYING is called when playback resumes after pause.
             */
            case AUDIO_PLAYING:
                // Only a resume after a reported pause sends PAUSED_ENDED, so repeated
                // AUDIO_PLAYING events yield a single end event.
                if (isPaused) {
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.MAIN_PLAYBACK_PAUSED_ENDED);
                    isPaused = false;
                }
                break;

            /**
             * PLAYING is called when playback starts.  We treat the first transition to PLAYING as
             * playback started. We treat all subsequent PlayingEvents as the main content resuming
             * after an Ad break.
             */
            case PLAYING:
                // The first PLAYING starts the session; later ones are reported only after
                // RESUMED, otherwise nothing is sent.
                if (!playbackHasStarted) {
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.PLAYBACK_SESSION_STARTED);
                    playbackHasStarted = true;
                } else if (isResumingMainContent) {
                    // This is the point at which main content resumes playback
                    PlaybackProgressPayload payload = new PlaybackProgressPayload(
                            mediaInfo.getProgrammeTitle(), streamInfo.getMainContentPosition());
                    // The payload carries the programme title and the main content position at the
                    // moment playback resumes.
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.BREAK_TO_MAIN_END, payload);
                    setTransitionState(TrackingEventType.BREAK_TO_MAIN_END);
                    isResumingMainContent = false;
                }
                break;

            /**
             * PAUSED is called when playback is paused.
             */
            case PAUSED:
                // Sent on every PAUSED, even when already paused; isPaused only limits the
                // matching end event.
                trackingCoordinator.sendTrackingEvent(TrackingEventType.MAIN_PLAYBACK_PAUSED_STARTED);
                isPaused = true;
                break;

            case DESTROY_REQUESTED:
                // This only marks cleanup of this player; the session-ended event comes from the
                // ALL player type.
                trackingCoordinator.sendTrackingEvent(TrackingEventType.MAIN_CLEANUP_STARTED);
                break;

            case SEEK_COMPLETE:
                // A completion with no reported seek start is ignored, keeping start and end
                // events paired.
                if (isSeeking) {
                    isSeeking = false;
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.MAIN_SEEKING_COMPLETED);
                }
                break;
        }
    }

    /**
     * Sends the content break player and playback events.
     */
    private void handleBreakPlayerEvent(PlayerStreamEvent event) {
        switch (event.getPlayerEventType()) {
            case SEEKING:
                if (playbackHasStarted) {
                    isSeeking = true;
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.BREAK_SEEKING_STARTED);
                }
                break;

            case BUFFERING_STARTED:
                if (!inTransition && !isSeeking && playbackHasStarted) {
                    isBufferingInProgress = true;
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.BREAK_BUFFER_START);
                }
                break;

            case BUFFERING_ENDED:
                /**
                 * Don't send buffer end if we are mid transition as it will interfere with the flow of
                 * start and end events during transition eg main -> ads
                 * Only send if Ad buffer has started first as the player sends multiple buffer ends events
                 */
                if (!inTransition && !isSeeking && isBufferingInProgress) {
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.BREAK_BUFFER_END);
                    isBufferingInProgress = false;
                }
                break;

            /**
             * AUDIO_PLAYING is called when playback resumes after pause.
             */
            case AUDIO_PLAYING:
                if (isPaused) {
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.BREAK_PLAYBACK_PAUSED_ENDED);
                    isPaused = false;
                }
                break;

            /**
             * PLAYING is called when playback starts.  We treat the first transition to PLAYING
             * as playback started.  We treat all subsequent PlayingEvents as an advert starting or
             * as an ad break starting, depending on whether the vast is the first in the break.
             */
            case PLAYING:
                if (!playbackHasStarted) {
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.PLAYBACK_SESSION_STARTED);
                    playbackHasStarted = true;
                } else if (fetchedVastManager.isVastFirstInBreak()) {
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.MAIN_TO_BREAK_END);
                    setTransitionState(TrackingEventType.MAIN_TO_BREAK_END);
                } else {
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.AD_TO_AD_END);
                    setTransitionState(TrackingEventType.AD_TO_AD_END);
                }
                break;

            /**
             * PAUSED is called when playback is paused.
             */
            case PAUSED:
                trackingCoordinator.sendTrackingEvent(TrackingEventType.BREAK_PLAYBACK_PAUSED_STARTED);
                isPaused = true;
                break;

            case DESTROY_REQUESTED:
                trackingCoordinator.sendTrackingEvent(TrackingEventType.BREAK_CLEANUP_STARTED);
                break;

            case SEEK_COMPLETE:
                if (isSeeking) {
                    isSeeking = false;
                    trackingCoordinator.sendTrackingEvent(TrackingEventType.BREAK_SEEKING_COMPLETED);
                }
                break;
        }
    }

    /**
     * Handles the active vast change, sending the translated AD event based on
     * the Ad fetch state.
     *
     * @param event the active vast changed event
     */
    @Subscribe
    public void onPlayerVastEvent(ActiveVastChangedEvent event) {
        // A null vast event counts as more ads to come and opens an ad-to-ad transition; only
        // NO_MORE_ADS ends break playback, and that leaves inTransition unchanged.
        if (event.getActiveVastEvent() == null || event.getActiveVastEvent().getState() != AdFetchState.NO_MORE_ADS) {
            trackingCoordinator.sendTrackingEvent(TrackingEventType.AD_TO_AD_START);
            setTransitionState(TrackingEventType.AD_TO_AD_START);
        } else {
            trackingCoordinator.sendTrackingEvent(TrackingEventType.BREAK_PLAYBACK_ENDED);
        }
    }

    @Subscribe
    public void onPlayerErrorEvent(PlayerErrorEvent event) {
        // Errors without a payload are dropped, and error types not listed are ignored.
        if (event.getPayload() != null) {

            switch (event.getPayload().getErrorType()) {
                case PLAYLIST_FETCH_FAILURE:
                    sendPlaylistFetchFailure(event.getPayload());
                    break;
                case PLAYLIST_HEAD_CHECK_FAILURE:
                    sendPlaylistHeadCheckFailure(event.getPayload());
                    break;
                case PLAYER_OPEN_URI_FAILURE:
                    sendPlayerOpenUriFailure(event.getPayload());
                    break;
                case ERROR_MANAGER_EVENT:
                    handleEventManagerEvent(event.getPayload());
                    break;
            }
        }
    }

    /**
     * Handles events originating from all active players.
     *
     * @param event the stream event from the player
     */
    private void handleAllPlayerEvent(PlayerStreamEvent event) {
        switch (event.getPlayerEventType()) {
            case DESTROY_REQUESTED:
                // Session end is sent only for the ALL player type, with the start position,
                // current main position, duration and production id read at this moment.
                PlaybackSessionEndedPayload payload = new PlaybackSessionEndedPayload(
                        mediaInfo.getStartPosition(),
                        streamInfo.getMainContentPosition(),
                        streamInfo.getMainContentDuration(),
                        mediaInfo.getProductionId());
                trackingCoordinator.sendTrackingEvent(TrackingEventType.PLAYBACK_SESSION_ENDED, payload);
                break;
            default:
                break;
        }
    }

    /**
     * Unsubscribe from all events.
     */
    public void destroy() {
        // After this no bus events reach this instance; the tracking flags are not reset.
        bus.unregister(this);
    }

    /**
     * Used to determine the underlying transition state.
     * Sets the transition flag if a start event is passed.
     * Clears the transition flag if an end event is passed.
     *
     * @param trackingEventType the current stream tracking event
     */
    private void setTransitionState(TrackingEventType trackingEventType) {
        // Event types not listed leave inTransition unchanged.
        switch (trackingEventType) {
            case MAIN_TO_BREAK_START:
                inTransition = true;
                break;
            case MAIN_TO_BREAK_END:
                inTransition = false;
                break;
            case BREAK_TO_MAIN_START:
                inTransition = true;
                break;
            case BREAK_TO_MAIN_END:
                inTransition = false;
                break;
            case AD_TO_AD_START:
                inTransition = true;
                break;
            case AD_TO_AD_END:
                inTransition = false;
                break;
        }
    }

    private void sendPlaylistFetchFailure(PlayerErrorPayload rawPayload) {
        // Each error type must carry its matching payload class, because a mismatched cast throws
        // ClassCastException.
        PrsFetchPayload payload = (PrsFetchPayload)rawPayload;
        trackingCoordinator.sendPlaylistFetchFailure(payload.getUrl(), payload.getErrorResponse().getMessage(),
                payload.getErrorResponse().getTransactionId(), payload.getHttpStatusCode(), payload.getHttpStatusMessage());
    }

    private void sendPlaylistHeadCheckFailure(PlayerErrorPayload rawPayload) {
        PlaylistHeadCheckPayload payload = (PlaylistHeadCheckPayload)rawPayload;
        trackingCoordinator.sendPlaylistHeadCheckFailure(payload.getUrl(), payload.getHttpStatusCode(),
                payload.getHttpStatusMessage());
    }

    private void sendPlayerOpenUriFailure(PlayerErrorPayload rawPayload) {
        PlayerOpenUriPayload payload = (PlayerOpenUriPayload)rawPayload;
        // Every open-URI failure is reported as fatal with the fixed code -1.
        trackingCoordinator.sendFatalPlaybackError(-1, payload.getErrorMessage());
    }

    private void handleEventManagerEvent(PlayerErrorPayload rawPayload) {
        ErrorManagerPayload payload = (ErrorManagerPayload)rawPayload;
        String errorMessage = "Unknown ERROR";
        // Only payloads flagged for tracking are forwarded. The message stays "Unknown ERROR" when
        // there is no bundle, but becomes null when the bundle has no extraErrorStatusMsg.
        if (payload == null ||  payload.shouldNotifyTracking()) {
            if (payload != null && payload.getBundle() != null) {
                errorMessage = payload.getBundle().getString("extraErrorStatusMsg");
            }
            // Only FATAL_ERROR and ERROR map to tracking calls; other event types send nothing.
            switch (payload.getPlayerEventType()) {
                case FATAL_ERROR:
                    trackingCoordinator.sendFatalPlaybackError(payload.getErrorCode(), errorMessage);
                    break;
                case ERROR:
                    trackingCoordinator.sendNonFatalPlaybackError(payload.getErrorCode(), errorMessage);
                    break;
            }
        }
    }
}
