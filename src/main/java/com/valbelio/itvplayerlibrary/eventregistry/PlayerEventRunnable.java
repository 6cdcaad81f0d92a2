package com.valbelio.itvplayerlibrary.eventregistry;

import android.os.Handler;

import com.valbelio.itvplayerlibrary.interfaces.PlayerInstanceInterface;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerStreamEvent;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

/**
 * Posts a PlayerStreamEvent for an event, either immediately or once the playhead has reached the
 * event's timecode (minus PRECISION and SYNC_OFFSET), re-checking every PRECISION milliseconds up to
 * a maximum number of tries.
 */
public class PlayerEventRunnable implements Runnable {

    private static String TAG = PlayerEventRunnable.class.getSimpleName();
    private EventBusVarious bus;
    private PlayerInstanceInterface player;
    private PlayerType playerType;
    private Handler handler;
    private PlayerEvent event;
    private int tries;
    private int maxTries;
    // Determines whether the runnable will poll or run instantly.
    private boolean runImmediately;
    /**
     * Retry step in ms. Together with maxTries (20), a wait lasts roughly 200 ms before giving up.
     */
    public static final int PRECISION = 10;

    public PlayerEventRunnable(EventBusVarious bus, PlayerInstanceInterface player, PlayerType playerType, Handler handler, PlayerEvent event) {
        this.bus = bus;
        this.player = player;
        this.playerType = playerType;
        this.handler = handler;
        this.event = event;
        this.handler = handler;

        // After this many 10 ms retries, the event is logged and dropped without being posted.
        maxTries = 20;
    }

    public void setRunImmediately(boolean runImmediately) {
        this.runImmediately = runImmediately;
    }

    @Override
    public void run() {
        // When set, the event posts at once without a playhead check; otherwise it waits for the
        // playhead.
        if (runImmediately) {
            notifyEvent();
        } else {
            syncPlayhead();
        }
    }

    private void notifyEvent() {
        bus.post(new PlayerStreamEvent(playerType, event.getEventType()));
        DebugLog.i(TAG, playerType + " Notifying event with type " + event.getEventType());
        logEventDetails();
    }

    /**
     * Posts back to itself until the playhead is within a certain range and then notifies.
     */
    private void syncPlayhead() {
        if (tries >= maxTries) {
            DebugLog.e(TAG, playerType + " Event exceeded maximum tries " + maxTries);
            logEventDetails();
        } else if (player.getPosition() >= event.getTimecode() - PRECISION - PlayerEventRegistry.SYNC_OFFSET) {
            notifyEvent();
        } else {
            // Re-posting to the same handler means stop() clearing it also cancels this wait.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    syncPlayhead();
                }
            }, PRECISION);
            tries++;
        }
    }

    private void logEventDetails() {
        DebugLog.d(TAG, playerType + " At playhead position " + player.getPosition() + ", wanted position " + event.getTimecode());
    }
}
