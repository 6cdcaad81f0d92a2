/*
 * Derives playback events from the CastEventDispatcher status stream and from cast device state
 * changes. Two fields carry state between updates. isCurrentlyPlaying is seeded from the initial
 * status, set by player-state changes and cleared on device loss. lastItemId is used to spot a new
 * item while playing. Each update runs the item, player-state and custom-state checks in that
 * order, and each check notifies every CastPlaybackEventListener. Both internal listeners are
 * registered in the constructor.
 */
package com.valbelio.itvplayer.cast.eventdispatchers;

import com.valbelio.itvplayer.cast.CastMediaStatus;
import com.valbelio.itvplayer.cast.data.CastCustomState;
import com.valbelio.itvplayer.cast.parser.CustomStateParser;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * The cast playback event dispatcher class is responsible for dispatching playback events from
 * the chromecast.
 */
public class CastPlaybackEventDispatcher {

    /**
     * A HashSet, so adding the same listener twice has no extra effect; it is not synchronized.
     */
    final Set<CastPlaybackEventListener> listeners;

    private final CastEventDispatcher castEventDispatcher;
    private final CustomStateParser customStateParser;
    private final CastDeviceStateEventDispatcher castDeviceStateEventDispatcher;

    /**
     * Starts at 0; an item id counts as new content only when it is above 0 and differs from this
     * value.
     */
    private int lastItemId;
    private boolean isCurrentlyPlaying;

    CastDeviceStateEventListener castDeviceStateEventListener;

    public CastPlaybackEventDispatcher(CastEventDispatcher castEventDispatcher,
            CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
            CustomStateParser customStateParser) {
        listeners = new HashSet<>();
        this.castEventDispatcher = castEventDispatcher;
        this.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher;
        this.customStateParser = customStateParser;
        createAndAddCastEventListener();
        setUpCastDeviceStateListener();
    }

    private void createAndAddCastEventListener() {
        CastEventListener castEventListener = createCastEventListener();
        castEventDispatcher.addEventListener(castEventListener);
    }

    private CastEventListener createCastEventListener() {
        return new CastEventListener() {
            @Override
            public void onStartedListeningToStatusUpdates(@Nullable CastMediaStatus mediaStatus) {
                // Seeds the state without notifying, so if the receiver is already playing, no
                // onPlaybackStarted follows for that playback.
                if (mediaStatus != null) {
                    int newPlayerState = mediaStatus.getPlayerState();
                    setCurrentlyPlaying(isStatusPlaying(newPlayerState));
                    lastItemId = mediaStatus.getCurrentItemId();
                }
            }

            @Override
            public void onStatusUpdated(CastMediaStatus castMediaStatus) {
                // The item check runs before the player-state check. Example: while playing item
                // 5, an update bringing item 6 fires new content. If nothing is playing, the item
                // check is skipped and the state check records 6 and fires onPlaybackStarted
                // instead.
                handleItemId(castMediaStatus.getCurrentItemId());
                handlePlayerState(castMediaStatus);
                checkStateAndHandleChanges(castMediaStatus);
            }
        };
    }

    private void setUpCastDeviceStateListener() {
        castDeviceStateEventListener = createCastDeviceStateListener();
        castDeviceStateEventDispatcher.addListener(castDeviceStateEventListener);
    }

    private CastDeviceStateEventListener createCastDeviceStateListener() {
        return new CastDeviceStateEventListener() {
            @Override
            public void onCastDeviceAvailable() {
                // No-op
            }

            @Override
            public void onCastDeviceNotAvailable() {
                // Fires onPlaybackEnded whatever the current state, so losing the device while
                // idle still notifies listeners.
                stoppedPlaying();
            }

            @Override
            public void onCastDeviceConnected() {
                // No-op
            }

            @Override
            public void onCastDeviceDisconnected() {
                stoppedPlaying();
            }
        };
    }

    public void addListener(CastPlaybackEventListener listener) {
        listeners.add(listener);
    }

    private void handleItemId(int currentItemId) {
        // Ids of 0 or below are ignored, and nothing fires unless playback is already under way.
        if (lastItemId != currentItemId && currentItemId > 0 && isCurrentStatusCasting()) {
            lastItemId = currentItemId;
            notifyListenersNewContentStartedWhilePlaying();
        }
    }

    private void notifyListenersNewContentStartedWhilePlaying() {
        for (CastPlaybackEventListener listener : listeners) {
            listener.onNewContentStartedWhilePlaying();
        }
    }

    private void handlePlayerState(CastMediaStatus castMediaStatus) {
        int newStatus = castMediaStatus.getPlayerState();
        // The two checks cannot both pass in one call, because the first needs a playing state and
        // the second needs the idle state.
        if (hasChangedFromNotPlayingToPlaying(newStatus)) {
            // Recorded here so that the item check on the next update does not report this item as
            // new content.
            lastItemId = castMediaStatus.getCurrentItemId();
            startedPlaying();
        }
        // An idle status with any other reason keeps the flag set, so no ended event follows.
        if (hasChangedFromPlayingToNotPlaying(castMediaStatus.getIdleReason(), newStatus)) {
            stoppedPlaying();
        }
    }

    private boolean hasChangedFromNotPlayingToPlaying(int newStatus) {
        return !isCurrentlyPlaying && isStatusPlaying(newStatus);
    }

    private void startedPlaying() {
        setCurrentlyPlaying(true);
        notifyListenersPlaybackStarted();
    }

    private void notifyListenersPlaybackStarted() {
        for (CastPlaybackEventListener listener : listeners) {
            listener.onPlaybackStarted();
        }
    }

    // Buffering (4), playing (2) and paused (3) player states all count as playing.
    private boolean isStatusPlaying(int playerStatus) {
        return playerStatus == 4 ||
                playerStatus == 2 ||
                playerStatus == 3;
    }

    // This check is required so the PLAYBACK_ENDED event is only sent once even when multiple idle
    // statuses are received.
    private boolean hasChangedFromPlayingToNotPlaying(int idleReason, int newStatus) {
        // Player state 1 is idle.
        return isCurrentlyPlaying &&
                newStatus == 1 &&
                isTerminatingIdleReason(idleReason);
    }

    // Idle reasons finished (1), canceled (2) and error (4) end playback.
    private boolean isTerminatingIdleReason(int idleReason) {
        return idleReason == 1 ||
                idleReason == 2 ||
                idleReason == 4;
    }

    private void stoppedPlaying() {
        setCurrentlyPlaying(false);
        notifyListenersPlaybackEnded();
    }

    private void notifyListenersPlaybackEnded() {
        for (CastPlaybackEventListener listener : listeners) {
            listener.onPlaybackEnded();
        }
    }

    private void checkStateAndHandleChanges(CastMediaStatus castMediaStatus) {
        JSONObject customData = castMediaStatus.getCustomData();
        // Parsed on every update with no memory of the last state, so repeated SKIPPING or LOADED
        // statuses repeat their callbacks; other states are ignored.
        CastCustomState castCustomState = customStateParser.parse(customData);
        if (castCustomState == CastCustomState.SKIPPING) {
            notifyListenersPlaybackSeeking();
        } else if (castCustomState == CastCustomState.LOADED) {
            notifyListenersPlaybackSeekingFinished();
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

    public void teardown() {
        // Both dispatchers are torn down as well, which also clears any listeners that other
        // objects registered with them.
        castEventDispatcher.teardown();
        castDeviceStateEventDispatcher.teardown();
        clearListeners();
    }

    private void clearListeners() {
        listeners.clear();
    }

    private void setCurrentlyPlaying(boolean isCurrentlyPlaying) {
        this.isCurrentlyPlaying = isCurrentlyPlaying;
    }

    /**
     * True for buffering and paused as well as playing, since the flag counts all three as
     * playing.
     */
    public boolean isCurrentStatusCasting() {
        return isCurrentlyPlaying;
    }
}
