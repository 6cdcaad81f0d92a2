/*
 * Listens on the bus for raw PlayerStreamEvents and reposts them as PlayerTranslatedEvents, mostly
 * one to one but with extra events derived from two flags. isAdFirstInBreak makes the break
 * player's first PLAYING add BREAK_PLAYBACK_STARTED, and the next main-content PLAYING add
 * PLAYBACK_RESUMED_AFTER_BREAK. isBreakPaused suppresses AD_STARTED when the break player resumes
 * from a pause. A main-content URL failure goes to ErrorManager instead of the bus. Raw event
 * types without a case are dropped.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;
import com.valbelio.itvplayerlibrary.model.ErrorManager;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerStreamEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerTranslatedEvent;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.squareup.otto.Subscribe;

/**
 * Responsible for turning PlayerStreamEvent into PlayerTranslatedEvent
 */
public class PlayerEventTranslator {

    private final static String TAG = PlayerEventTranslator.class.getSimpleName();

    private EventBusVarious bus;
    private ErrorManager errorManager;
    /**
     * True until the break player first plays; set back to true by main-content PLAYING after a
     * break and by a BREAK_REQUESTED stream event.
     */
    private boolean isAdFirstInBreak = true;
    /**
     * Set by a break PAUSED; cleared by the next break PLAYING or by a break AUDIO_PLAYING.
     */
    private boolean isBreakPaused;

    public PlayerEventTranslator(EventBusVarious aBus, ErrorManager aErrorManager) {
        bus = aBus;
        errorManager = aErrorManager;
        // The bus may deliver events from here on; destroy must be called to detach.
        bus.register(this);
    }

    public void destroy() {
        bus.unregister(this);
    }

    /**
     * Each case posts through sendEvent, so subscribers such as PlayerEventListenerImpl receive
     * the translated events in the order shown here.
     */
    @Subscribe
    public void onPlayerStreamEvent(PlayerStreamEvent aEvent) {

        DebugLog.d(TAG, "notifyPlayerMessage message:" + aEvent.getPlayerEventType() + " type: " + aEvent.getPlayerType());

        switch (aEvent.getPlayerEventType()) {
            case PREPARED:
                sendEvent(aEvent.getPlayerType(), PlayerEventType.PREPARED);
                break;
            case URL_OPENING_FAILED:
                DebugLog.d(TAG, "Prepare failed for player " + aEvent.getPlayerType());
                switch (aEvent.getPlayerType()) {
                    case MAIN_CONTENT:
                        // A main-content failure is reported as a playlist-service error with code
                        // 0, and no translated event is posted for it.
                        String simpleError = "Could not open main content";
                        String errorMessage = simpleError + " : Unknown";
                        errorManager.notifyPlaylistError(PlayerErrorType.PLAYLIST_SERVICE, 0, simpleError, errorMessage);
                        break;
                    case CONTENT_BREAK:
                        sendEvent(PlayerType.CONTENT_BREAK, PlayerEventType.URL_OPENING_FAILED);
                        break;
                }
                break;
            case PLAYING:
                switch (aEvent.getPlayerType()) {
                    case MAIN_CONTENT:

                        // A false flag means a break has played since the last main PLAYING, so
                        // the return to main content is announced before PLAYING itself. Example:
                        // break PLAYING sets the flag false, then main PLAYING posts
                        // PLAYBACK_RESUMED_AFTER_BREAK and PLAYING and resets the flag.
                        if (!isAdFirstInBreak) {
                            sendEvent(PlayerType.CONTENT_BREAK, PlayerEventType.PLAYBACK_RESUMED_AFTER_BREAK);
                            // set this variable for the next time an ad break is played
                            isAdFirstInBreak = true;
                        }

                        sendEvent(PlayerType.MAIN_CONTENT, PlayerEventType.PLAYING);
                        break;
                    case CONTENT_BREAK:
                        if (isAdFirstInBreak) {
                            // this is the first play event for the ad, therefore, send BREAK_PLAYBACK_STARTED
                            sendEvent(PlayerType.CONTENT_BREAK, PlayerEventType.BREAK_PLAYBACK_STARTED);
                            // set this so that we don't send BREAK_PLAYBACK_STARTED again on next play
                            isAdFirstInBreak = false;
                        }
                        sendEvent(aEvent.getPlayerType(), PlayerEventType.PLAYING);
                        // Trace: an ad starts and posts BREAK_PLAYBACK_STARTED, PLAYING and
                        // AD_STARTED. PAUSED then sets isBreakPaused, so resuming posts only
                        // PLAYING, clears the flag, and AD_STARTED is not posted again.
                        if (!isBreakPaused) {
                            // else, don't send the event
                            sendEvent(PlayerType.CONTENT_BREAK, PlayerEventType.AD_STARTED);
                        }
                        else {
                            isBreakPaused = false;
                        }
                        break;
                }
                break;
            case AUDIO_PLAYING:
                if (aEvent.getPlayerType() == PlayerType.CONTENT_BREAK) {
                    // Clearing the flag here lets the following break PLAYING post AD_STARTED even
                    // after a pause.
                    isBreakPaused = false;
                }
                break;
            case BUFFERING_STARTED:
                sendEvent(aEvent.getPlayerType(), PlayerEventType.BUFFERING_STARTED);
                break;
            case BUFFERING_ENDED:
                sendEvent(aEvent.getPlayerType(), PlayerEventType.BUFFERING_ENDED);
                break;
            case SEEKING:
                sendEvent(aEvent.getPlayerType(), PlayerEventType.SEEKING);
                break;
            case SEEK_COMPLETE:
                sendEvent(aEvent.getPlayerType(), PlayerEventType.SEEK_COMPLETE);
                break;
            case PAUSED:
                DebugLog.d(TAG, "Sending pause event for player " + aEvent.getPlayerType());
                sendEvent(aEvent.getPlayerType(), PlayerEventType.PAUSED);
                if (aEvent.getPlayerType() == PlayerType.CONTENT_BREAK) {
                    isBreakPaused = true;
                }
                break;
            case AD_MIDPOINT:
                sendEvent(aEvent.getPlayerType(), PlayerEventType.AD_MIDPOINT);
                break;
            case COMPLETED:
                // COMPLETED goes out first; for the break player AD_ENDED follows it.
                sendEvent(aEvent.getPlayerType(), PlayerEventType.COMPLETED);
                switch (aEvent.getPlayerType()) {
                    case CONTENT_BREAK :
                        sendEvent(PlayerType.CONTENT_BREAK, PlayerEventType.AD_ENDED);
                        break;
                }
                break;
            case DESTROY_REQUESTED:
                sendEvent(aEvent.getPlayerType(), PlayerEventType.PLAYER_CLEANUP_STARTED);
                break;
            case PLAYER_CLEANUP_COMPLETE:
                sendEvent(aEvent.getPlayerType(), PlayerEventType.PLAYER_CLEANUP_COMPLETE);
                break;
            case PLAY_BREAK_REQUESTED:
                sendEvent(aEvent.getPlayerType(), PlayerEventType.PLAY_BREAK_REQUESTED);
                break;
            case VAST_FETCH_REQUESTED:
                sendEvent(aEvent.getPlayerType(), PlayerEventType.VAST_FETCH_REQUESTED);
                break;
        }

    }

    /**
     * Also receives raw PlayerStreamEvents; a BREAK_REQUESTED sets isAdFirstInBreak again, so the
     * next break PLAYING posts BREAK_PLAYBACK_STARTED.
     */
    @Subscribe
    public void onPlayerTranslatedEvent(PlayerStreamEvent aEvent) {
        switch (aEvent.getPlayerEventType()) {
            case BREAK_REQUESTED:
                isAdFirstInBreak = true;
                break;
        }
    }

    /**
     * Every translated event passes through here, tagged with the player type it concerns.
     */
    private void sendEvent(PlayerType aPlayerType, PlayerEventType aPlayerEventType) {
        DebugLog.d(TAG, "Sending event Player: " + aPlayerType + " Event: " + aPlayerEventType);
        bus.post(new PlayerTranslatedEvent(aPlayerType, aPlayerEventType));
    }

}
