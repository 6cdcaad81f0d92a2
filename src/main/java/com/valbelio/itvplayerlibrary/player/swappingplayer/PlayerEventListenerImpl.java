/*
 * Subscribes to the event bus for translated and error events and turns them into
 * ExternalPlayerEvent callbacks on the listeners added through addPlayerListener. Two pieces of
 * state decide how completion is reported: completedPlayers records which player types have
 * finished, and isBreakPlaying is set by BREAK_REQUESTED. isBreakPlaying is cleared when a break
 * ends before main content has finished, or when the break player completes. A main-content
 * COMPLETED that arrives mid-break is held back, then surfaced as Completed when the break ends,
 * in place of BreakCompleted. Registration happens in the constructor, so destroy must be called
 * to stop receiving events.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer;

import android.os.Bundle;

import com.valbelio.itvplayerlibrary.player.ExternalPlayerEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerErrorEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerTranslatedEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.ErrorManagerPayload;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.PlayerErrorPayload;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * Forwards translated player events from the bus to the registered external listeners.
 */
public class PlayerEventListenerImpl implements com.valbelio.itvplayerlibrary.player.PlayerEventListener {

    private static final String TAG = "PlayerEvents";

    /**
     * Guarded by this object's monitor; add and remove keep it free of nulls and duplicates.
     */
    private ArrayList<PlayerEventListener> playerListeners = new ArrayList<>();
    /**
     * Appended to without a duplicate check; only membership is read, through hasPlayerCompleted.
     */
    private ArrayList<PlayerType> completedPlayers = new ArrayList<>();
    /**
     * True from BREAK_REQUESTED until a break end without main completion, or until a break
     * COMPLETED.
     */
    private boolean isBreakPlaying = false;
    private EventBusVarious bus;

    public PlayerEventListenerImpl(EventBusVarious aBus) {
        bus = aBus;
        // From here the bus can call the @Subscribe methods; destroy undoes the registration.
        bus.register(this);
    }

    @Override
    public synchronized void addPlayerListener(PlayerEventListener aListener) {
        if (aListener != null && !playerListeners.contains(aListener))
            playerListeners.add(aListener);
    }

    @Override
    public synchronized void removePlayerListener(PlayerEventListener aListener) {
        if (aListener != null && playerListeners.contains(aListener))
            playerListeners.remove(aListener);
    }

    public void destroy() {
        bus.unregister(this);
    }

    private void notifyExternalPlayerEvent(ExternalPlayerEvent aEvent, Bundle aBundle) {
        ArrayList<PlayerEventListener> listeners;
        // Listeners are copied under the lock and called outside it. A callback can therefore add
        // or remove listeners without a ConcurrentModificationException, and client code never
        // runs while the lock is held.
        synchronized (this) {
            listeners = new ArrayList<>(playerListeners);
        }
        for (PlayerEventListener pl : listeners) {
            pl.notifyPlayerEvent(aEvent, aBundle);
        }
    }

    private void notifyExternalPlayerEvent(ExternalPlayerEvent aEvent) {
        // Events without extra data carry a null Bundle.
        notifyExternalPlayerEvent(aEvent, null);
    }

    private void notifyPlayerPrepared() {
        DebugLog.i(TAG, "Notifying Player PREPARED");
        notifyExternalPlayerEvent(ExternalPlayerEvent.Prepared);
    }

    private void notifyPlayerPlaying(){
        notifyExternalPlayerEvent(ExternalPlayerEvent.Playing);
    }

    private void notifyPlayerPaused(){ notifyExternalPlayerEvent(ExternalPlayerEvent.Paused); }

    private void notifyPlayerBreakStart() {
        notifyExternalPlayerEvent(ExternalPlayerEvent.BreakStarted);
    }

    private void notifyPlayerBreakEnd() { notifyExternalPlayerEvent(ExternalPlayerEvent.BreakEnded); }

    private void notifyPlayerBreakCompleted() {
        notifyExternalPlayerEvent(ExternalPlayerEvent.BreakCompleted);
    }

    private void notifyPlayerCompleted() {
        DebugLog.i(TAG, "notifyPlayerCompleted");
        notifyExternalPlayerEvent(ExternalPlayerEvent.Completed);
    }

    private void notifyPlayerBufferingStarted() {
        notifyExternalPlayerEvent(ExternalPlayerEvent.BufferingStarted);
    }

    private void notifyPlayerBufferingStopped() {
        notifyExternalPlayerEvent(ExternalPlayerEvent.BufferingStopped);
    }

    private void notifyPlayerAdDisplayDataReady() {
        notifyExternalPlayerEvent(ExternalPlayerEvent.AdDisplayDataReady);
    }

    private void notifyPlayerAdEnded() {
        notifyExternalPlayerEvent(ExternalPlayerEvent.AdEnded);
    }

    private void notifyPlayerSeeking() {
        notifyExternalPlayerEvent(ExternalPlayerEvent.Seeking);
    }

    private void notifyPlayerSeekComplete() {
        notifyExternalPlayerEvent(ExternalPlayerEvent.SeekComplete);
    }

    private void notifyPlayerError() {
        DebugLog.i(TAG, "Notifying Player ERROR");
        notifyExternalPlayerEvent(ExternalPlayerEvent.Error);
    }

    private void notifyPlayerFatalError() {
        DebugLog.i(TAG, "Notifying Player Fatal ERROR");
        notifyExternalPlayerEvent(ExternalPlayerEvent.FatalError);
    }

    private void notifyPlayerCleanupStarted() {
        DebugLog.i(TAG, "Notifying Player Cleanup Started");
        notifyExternalPlayerEvent(ExternalPlayerEvent.PlayerCleanupStarted);
    }

    private void notifyPlayerCleanupComplete() {
        DebugLog.i(TAG, "Notifying Player Cleanup Complete");
        notifyExternalPlayerEvent(ExternalPlayerEvent.PlayerCleanupComplete);
    }

    private void setPlayerAsCompleted(PlayerType aPlayerType) {
        completedPlayers.add(aPlayerType);
    }

    public boolean hasPlayerCompleted(PlayerType aPlayerType) {
        // Linear scan; duplicates from repeated completions do not change the answer.
        for (PlayerType player: completedPlayers) {
            if (player == aPlayerType) return true;
        }
        return false;
    }

    // ****************************
    // EVENTS
    // ****************************

    @Subscribe
    public void onPlayerErrorEvent(PlayerErrorEvent aPlayerErrorEvent) {
        // Only error-manager payloads are forwarded; the payload's own event type picks Error or
        // FatalError and its Bundle is passed through. Other payload types, and other event types
        // inside such a payload, produce no callback.
        if (aPlayerErrorEvent.getPayload().getErrorType() == PlayerErrorPayload.PlayerErrorType.ERROR_MANAGER_EVENT) {
            ErrorManagerPayload payload = ((ErrorManagerPayload) aPlayerErrorEvent.getPayload());
            switch(payload.getPlayerEventType()) {
                case FATAL_ERROR:
                    notifyExternalPlayerEvent(ExternalPlayerEvent.FatalError, ((ErrorManagerPayload) aPlayerErrorEvent.getPayload()).getBundle());
                    break;
                case ERROR:
                    notifyExternalPlayerEvent(ExternalPlayerEvent.Error, ((ErrorManagerPayload) aPlayerErrorEvent.getPayload()).getBundle());
                    break;
            }
        }
    }

    /**
     * Translated types without a case here, such as PLAY_BREAK_REQUESTED or VAST_FETCH_REQUESTED,
     * fall to the default and reach no external listener.
     */
    @Subscribe
    public void onPlayerTranslatedEvent(PlayerTranslatedEvent aTranslatedEvent) {
        switch (aTranslatedEvent.getPlayerEventType()) {
            case FATAL_ERROR:
                notifyPlayerFatalError();
                break;
            case ERROR:
                notifyPlayerError();
                break;
            case PREPARED:
                // Only the main player's PREPARED is exposed; the break player preparing stays
                // internal.
                if (aTranslatedEvent.getPlayerType() == PlayerType.MAIN_CONTENT)
                    notifyPlayerPrepared();
                break;
            case PLAYING:
                notifyPlayerPlaying();
                break;
            case PAUSED:
                notifyPlayerPaused();
                break;
            case BUFFERING_STARTED:
                notifyPlayerBufferingStarted();
                break;
            case BUFFERING_ENDED:
                notifyPlayerBufferingStopped();
                break;
            case SEEKING:
                notifyPlayerSeeking();
                break;
            case SEEK_COMPLETE:
                notifyPlayerSeekComplete();
                break;
            case BREAK_PLAYBACK_STARTED:
                notifyPlayerBreakStart();
                break;
            case AD_DISPLAY_DATA_READY:
                notifyPlayerAdDisplayDataReady();
                break;
            case BREAK_PLAYBACK_ENDED:
                notifyPlayerBreakEnd();
                DebugLog.d(TAG, "CDRO PLAYER COMPLETED: Break completion event received - has main player completed: " + hasPlayerCompleted(PlayerType.MAIN_CONTENT));
                // Main content finished while the break was playing, so its held-back Completed is
                // sent now in place of BreakCompleted. Example: BREAK_REQUESTED sets
                // isBreakPlaying, main COMPLETED is then recorded but not announced, and this
                // branch reports it after BreakEnded.
                if (hasPlayerCompleted(PlayerType.MAIN_CONTENT)) {
                    notifyPlayerCompleted();
                } else {
                    isBreakPlaying = false;
                    notifyPlayerBreakCompleted();
                }
                break;
            case BREAK_REQUESTED:
                DebugLog.d(TAG, "CDRO " + aTranslatedEvent.getPlayerEventType() + " isbreakingplaying to true");
                // Set on the request rather than on BREAK_PLAYBACK_STARTED, so a main completion
                // arriving before the first ad frame is also held back.
                isBreakPlaying = true;
                break;
            case AD_ENDED:
                notifyPlayerAdEnded();
                break;
            case COMPLETED:
                DebugLog.d(TAG, "CDRO PLAYER COMPLETED PLAYER-TYPE: " + aTranslatedEvent.getPlayerEventType() + " :: ISBREAKING: " + isBreakPlaying + " :: HAS MAIN PLAYER COMPLETED: " + hasPlayerCompleted(PlayerType.MAIN_CONTENT));
                switch (aTranslatedEvent.getPlayerType()) {
                    case MAIN_CONTENT:
                        DebugLog.d(TAG, "PLAYER COMPLETED: Main content completion event received");
                        // Recorded even when not announced, so the break-end branch can report it
                        // later.
                        setPlayerAsCompleted(aTranslatedEvent.getPlayerType());
                        if (!isBreakPlaying) {
                            DebugLog.d(TAG, "PLAYER COMPLETED: Notify player... ");
                            notifyPlayerCompleted();
                        }
                        break;
                    case CONTENT_BREAK:
                        // Break completion is first reported to listeners as buffering started,
                        // before any Completed.
                        notifyPlayerBufferingStarted();
                        DebugLog.d(TAG, "PLAYER COMPLETED: Content break completion event received");
                        // Completed is reported here only if main content had already finished;
                        // isBreakPlaying is cleared afterwards in either case.
                        if (hasPlayerCompleted(PlayerType.MAIN_CONTENT)) {
                            notifyPlayerCompleted();
                        }
                        isBreakPlaying = false;
                        break;
                }
                break;
            case PLAYER_CLEANUP_STARTED:
                notifyPlayerCleanupStarted();
                break;
            case PLAYER_CLEANUP_COMPLETE:
                notifyPlayerCleanupComplete();
                break;
            default:
                break;
        }
    }

    /**
     * Callback for external clients. aBundle is null for every event except errors forwarded with
     * an error-manager payload's Bundle.
     */
    public interface PlayerEventListener {
        void notifyPlayerEvent(ExternalPlayerEvent aEvent, Bundle aBundle);
    }

}
