/*
 * Derives playback events for CastPlaybackEventListeners from media status updates sent by a
 * CastEventDispatcher and from device state changes sent by a CastDeviceStateEventDispatcher. It
 * keeps two pieces of state, the isCurrentlyPlaying flag and the last seen item id. Started and
 * ended events fire only when that flag changes, while paused, seeking and loaded fire on every
 * matching status. Both subscriptions are made in the constructor, and teardown tears down both
 * source dispatchers along with its own listeners.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaStatus;
import com.valbelio.itvplayer.ui.common.legacy.cast.data.CastCustomState;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.CustomStateParser;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * This class handles logic behind what playback events should be dispatched.
 */
public class CastPlaybackEventDispatcher {

    private final Set<CastPlaybackEventListener> listeners = new HashSet<>();
    private final CastEventDispatcher castEventDispatcher;
    private final CastDeviceStateEventDispatcher castDeviceStateEventDispatcher;
    private final CustomStateParser customStateParser;
    /**
     * Read by the transition checks, so it decides whether a status update counts as a start, an
     * end or neither.
     */
    private boolean isCurrentlyPlaying;

    private CastDeviceStateEventListener castDeviceStateEventListener;
    /**
     * Item id of the current content, compared on each update to detect a content change; starts
     * at 0.
     */
    private int lastItemId;

    /**
     * Creates a CastPlaybackEventDispatcher.
     *
     * @param castEventDispatcher            ChromeCast status update dispatcher
     * @param castDeviceStateEventDispatcher Cast device state update dispatcher.
     * @param customStateParser              parses the custom data from a cast status
     * update and returns the parsed custom state.
     */
    public CastPlaybackEventDispatcher(CastEventDispatcher castEventDispatcher,
            CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
            CustomStateParser customStateParser) {
        this.castEventDispatcher = castEventDispatcher;
        this.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher;
        this.customStateParser = customStateParser;
        createAndAddCastEventListener();
        setUpCastDeviceStateListener();
    }

    /**
     * Add listener for playback updates.
     *
     * @param listener - listener.
     */
    public void addListener(CastPlaybackEventListener listener) {
        listeners.add(listener);
    }

    private void checkStateAndHandleChanges(CastMediaStatus castMediaStatus) {
        JSONObject customData = castMediaStatus.getCustomData();
        CastCustomState currentState = customStateParser.parse(customData);
        // Only SKIPPING and LOADED fire events. Because this runs on every update, a receiver that
        // keeps reporting SKIPPING sends onSeekingStarted again and again.
        if (currentState == CastCustomState.SKIPPING) {
            notifyListenersPlaybackSeeking();
        } else if (currentState == CastCustomState.LOADED) {
            notifyListenersPlaybackSeekingFinished();
        }
    }

    private void clearListeners() {
        listeners.clear();
    }

    private void createAndAddCastEventListener() {
        CastEventListener listener = createCastEventListener();
        castEventDispatcher.addEventListener(listener);
    }

    @NonNull
    private CastDeviceStateEventListener createCastDeviceStateListener() {
        return new SimpleCastDeviceStateEventListener() {
            @Override
            public void onCastDeviceDisconnected() {
                // Ends playback without checking the flag. For NO_DEVICES_AVAILABLE the device
                // dispatcher fires not available and then disconnected, so listeners get
                // onPlaybackEnded twice, even if nothing was playing.
                stoppedPlaying();
            }

            @Override
            public void onCastDeviceNotAvailable() {
                stoppedPlaying();
            }
        };
    }

    private CastEventListener createCastEventListener() {
        return new CastEventListener() {
            @Override
            public void onStartedListeningToStatusUpdates(@Nullable CastMediaStatus castMediaStatus) {
                if (castMediaStatus == null) {
                    return;
                }
                int playerState = castMediaStatus.getPlayerState();
                // Sets the flag without notifying listeners, so joining a session that is already
                // playing fires no onPlaybackStarted.
                setCurrentlyPlaying(hasChangedFromNotPlayingToPlaying(playerState));
                lastItemId = castMediaStatus.getCurrentItemId();
            }

            @Override
            public void onStatusUpdated(CastMediaStatus castMediaStatus) {
                int newItemId = castMediaStatus.getCurrentItemId();
                // The item id is checked before the player state, against the flag left by the
                // previous update. On the update where playback starts, the flag is still false,
                // so no new-content event fires; handlePlayerState then stores that update's id.
                handleItemId(newItemId);
                handlePlayerState(castMediaStatus);
                checkStateAndHandleChanges(castMediaStatus);
            }
        };
    }

    private void handleItemId(int newItemId) {
        // Example: while item 5 is playing, an update with item 6 fires
        // onNewContentStartedWhilePlaying and stores 6. An id of 0 or below, or any change while
        // not playing, is ignored and not stored.
        boolean hasContentChangedWhilePlaying = lastItemId != newItemId && newItemId > 0
                && isCurrentStatusCasting();
        if (hasContentChangedWhilePlaying) {
            lastItemId = newItemId;
            notifyListenersNewContentStartedWhilePlaying();
        }
    }

    private void handlePlayerState(CastMediaStatus castMediaStatus) {
        int playerState = castMediaStatus.getPlayerState();
        // The start check runs first. One update can't both start and stop playback, because the
        // states that start it (2, 3, 4) exclude the idle state 1 that stopping requires.
        if (hasChangedFromNotPlayingToPlaying(playerState)) {
            lastItemId = castMediaStatus.getCurrentItemId();
            startedPlaying();
        }
        if (hasChangedFromPlayingToNotPlaying(castMediaStatus.getIdleReason(), playerState)) {
            stoppedPlaying();
        }

        // Fires on every update in state 3, not only on a change. State 3 also counts as playing,
        // so a first update in state 3 sends onPlaybackStarted and then onPlaybackPaused.
        if (isCurrentlyPaused(playerState)) {
            notifyListenersPlaybackPaused();
        }
    }

    private boolean hasChangedFromNotPlayingToPlaying(int playerState) {
        return !this.isCurrentlyPlaying && isStatusPlaying(playerState);
    }

    /**
     * Needs both the idle state and one of the listed idle reasons. An idle status with any other
     * reason leaves the flag true and fires nothing.
     */
    private boolean hasChangedFromPlayingToNotPlaying(int idleReason, int playerState) {
        // player state 1 is idle
        return this.isCurrentlyPlaying && playerState == 1
                && isTerminatingIdleReason(idleReason);
    }

    /**
     * Checks if protocol status update is playing or not.
     *
     * @return boolean true if playing, false if not.
     */
    public boolean isCurrentStatusCasting() {
        return this.isCurrentlyPlaying;
    }

    private void notifyListenersNewContentStartedWhilePlaying() {
        for (CastPlaybackEventListener listener : listeners) {
            listener.onNewContentStartedWhilePlaying();
        }
    }

    private void notifyListenersPlaybackEnded() {
        for (CastPlaybackEventListener listener : listeners) {
            listener.onPlaybackEnded();
        }
    }

    private void notifyListenersPlaybackPaused() {
        for (CastPlaybackEventListener listener : listeners) {
            listener.onPlaybackPaused();
        }
    }

    private void notifyListenersPlaybackSeeking() {
        for (CastPlaybackEventListener listener : listeners) {
            listener.onSeekingStarted();
        }
    }

    private void notifyListenersPlaybackSeekingFinished() {
        for (CastPlaybackEventListener listener : listeners) {
            listener.onLoaded();
        }
    }

    private void notifyListenersPlaybackStarted() {
        for (CastPlaybackEventListener listener : listeners) {
            listener.onPlaybackStarted();
        }
    }

    private void setCurrentlyPlaying(boolean bool) {
        this.isCurrentlyPlaying = bool;
    }

    private void setUpCastDeviceStateListener() {
        castDeviceStateEventListener = createCastDeviceStateListener();
        castDeviceStateEventDispatcher.addListener(castDeviceStateEventListener);
    }

    private void startedPlaying() {
        setCurrentlyPlaying(true);
        notifyListenersPlaybackStarted();
    }

    private void stoppedPlaying() {
        setCurrentlyPlaying(false);
        notifyListenersPlaybackEnded();
    }

    /**
     * Cleans up the underlying cast event dispatchers and clears all the event listeners
     * registered with this dispatcher.
     */
    public void teardown() {
        // Tears down the dispatchers passed in, which also clears listeners that other objects
        // added to them.
        castEventDispatcher.teardown();
        castDeviceStateEventDispatcher.teardown();
        clearListeners();
    }

    private boolean isCurrentlyPaused(int playerState) {
        return playerState == 3;
    }

    private boolean isStatusPlaying(int playerState) {
        return playerState == 4
                || playerState == 2
                || playerState == 3;
    }

    // Idle reasons after which playback counts as stopped.
    private boolean isTerminatingIdleReason(int idleReason) {
        return idleReason == 1
                || idleReason == 2
                || idleReason == 4;
    }
}
