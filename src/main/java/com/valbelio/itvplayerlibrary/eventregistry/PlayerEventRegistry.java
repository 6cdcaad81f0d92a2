package com.valbelio.itvplayerlibrary.eventregistry;

import android.os.Handler;

import com.valbelio.itvplayerlibrary.interfaces.PlayerInstanceInterface;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

import java.util.List;

/**
 * The PlayerEventRegistry is used for registering events (whose basic structure is expressed by a
 * PlayerEvent object) for a player. It operates by running a loop on a handler to periodically check
 * which events are coming up within the next check interval, and these are then executed.
 */
public class PlayerEventRegistry implements PlayerEventRegistryRunnable.PlayerEventRegistryListener {

    private static final String TAG = PlayerEventRegistry.class.getSimpleName();

    /**
     * How often events are polled at the horizon.
     */
    public static final int POLL_INTERVAL = 1000;

    /**
     * Minimal poll interval.
     */
    public static final int MIN_POLL_INTERVAL = 250;

    /**
     * Event runnables notify an event up to this many milliseconds before its timecode.
     */
    public static final int SYNC_OFFSET = POLL_INTERVAL / 10;

    /**
     * Works out to -100 ms, the negative of SYNC_OFFSET.
     */
    public static final int SYNC_TUNE = -SYNC_OFFSET;

    /**
     * The bus to which player stream events are posted.
     */
    private EventBusVarious bus;

    /**
     * The player whose position is polled.
     */
    private PlayerInstanceInterface player;

    /**
     * Whether this is for the Player playing main content / break content, used in identifiers.
     */
    private PlayerType playerType;

    /**
     * Master collection of all events registered.
     */
    private List<PlayerEventWrapper> playerEvents;

    /**
     * Used as a pointer to events that are imminent (in the interval up until the next poll).
     */
    private List<PlayerEventWrapper> eventsReady;

    /**
     * The handler to which ticks are posted, which is used to poll the next interval.
     */
    private Handler eventTickHandler;

    /**
     * The handler to which events are posted.
     */
    private Handler eventHandler;

    /**
     * Events of the main content are not processed while playing simulcast.
     */
    private boolean isSimulcast;

    /**
     * Whether the event tick loop has been started.
     */
    private boolean isRunning;

    /**
     * Updated at each poll.
     */
    private int lastPlayerPosition = -1;

    /**
     * The position the player is expected to be at when the next poll fires; compared with the actual
     * position to detect lag or scrubs.
     */
    private int estimatedNextPosition;

    /**
     * playerEvents and eventsReady must be distinct mutable lists: fetchNextEvents clears
     * eventsReady, so a shared list would empty the master list.
     */
    public PlayerEventRegistry(PlayerInstanceInterface player,
                               PlayerType playerType,
                               List<PlayerEventWrapper> playerEvents,
                               List<PlayerEventWrapper> eventsReady,
                               Handler eventTickHandler,
                               Handler eventHandler,
                               EventBusVarious bus) {
        this.player = player;
        this.playerType = playerType;
        this.playerEvents = playerEvents;
        this.eventsReady = eventsReady;
        this.eventTickHandler = eventTickHandler;
        this.eventHandler = eventHandler;
        this.bus = bus;
    }

    public void setIsSimulcast(boolean isSimulcast) {
        this.isSimulcast = isSimulcast;
    }

    /**
     * Called on each tick. Executes the events fetched for the current interval, then schedules the
     * next tick and fetches the events due before it. If the actual position is more than one poll
     * interval away from the estimated one, events are fetched for the actual position and executed
     * right away.
     */
    @Override
    public void onPlayheadCheck() {
        // Truncated to int milliseconds; -1 means no valid position yet.
        int playerPosition = (int) player.getPosition();

        // Only proceed with processing events if current timecode retrieved is a valid and different value.
        if (lastPlayerPosition == playerPosition || playerPosition == -1) {
            scheduleEventTick(POLL_INTERVAL);
            return; // Simply poll for another second.
        }

        // Taken from a second position read and compared with the position predicted at the
        // previous tick; positive means the player ran ahead.
        int offset = getOffset(estimatedNextPosition);

        // If there has been a scrub or the time between polls is more than one poll cycle (due to lag),
        // we don't check any further and do a full retrieval and processing of ready events.
        int nextPollDelay;

        lastPlayerPosition = playerPosition;
        if (playerPosition < 0 || Math.abs(offset) > POLL_INTERVAL) {
            // Do a simple get of all events and process them immediately.
            fetchNextEvents(playerPosition, POLL_INTERVAL);
            processReadyEvents();
            nextPollDelay = POLL_INTERVAL;
            estimatedNextPosition = playerPosition;
        } else {
            // Normal functioning: process the events fetched at the previous poll.
            processReadyEvents();

            // Estimated 6000, actual 6150: offset 150, delay 850, so the next tick aims at 7000
            // again. An offset of -300 gives 1300.
            nextPollDelay = POLL_INTERVAL - offset;
        }
        // Never poll more often than MIN_POLL_INTERVAL.
        nextPollDelay = (nextPollDelay < MIN_POLL_INTERVAL) ? MIN_POLL_INTERVAL : nextPollDelay;
        // An offset of 900 gives 100, raised to 250 above; the estimate advances by one full poll
        // interval so that fetch windows follow each other without gaps or overlaps.
        estimatedNextPosition += POLL_INTERVAL;
        // Posted before the fetch, but it runs on this same handler thread, so it cannot fire
        // until eventsReady has been refilled below.
        scheduleEventTick(nextPollDelay);
        fetchNextEvents(estimatedNextPosition, POLL_INTERVAL);
    }

    public void start() {
        // Main-content events are skipped and no tick is scheduled, so nothing runs until start()
        // is called again after the flag clears.
        if (playerType == PlayerType.MAIN_CONTENT && isSimulcast) {
            DebugLog.d(TAG, getPlayerId() + "PLAYING simulcast, so not processing events");

        } else if (isRunning) {
            DebugLog.d(TAG, getPlayerId() + "Start requested, but already running");

        } else {
            int position = (int) player.getPosition();

            DebugLog.d(TAG, getPlayerId() + "Event tick started");

            estimatedNextPosition = position + POLL_INTERVAL;

            // On first start, or after a jump of more than 1000 ms, events due from the current
            // position run at once.
            if (hasScrubbed(position) || lastPlayerPosition == -1) {
                fetchNextEvents(position, POLL_INTERVAL);
                processReadyEvents();
            }

            fetchNextEvents(estimatedNextPosition, POLL_INTERVAL);
            scheduleEventTick(POLL_INTERVAL);

            lastPlayerPosition = position;
            // lastPlayerPosition survives stop(), so a restart near the old position skips the
            // immediate run.
            isRunning = true;
        }
    }

    /**
     * Stops any pending runnables from running and removes any messages from the handler queues.
     */
    public void stop() {
        DebugLog.d(TAG, getPlayerId() + "Event tick stopped");
        // A null token clears every callback and message on these handlers, including pending
        // event posts and their retry posts.
        eventTickHandler.removeCallbacksAndMessages(null);
        eventHandler.removeCallbacksAndMessages(null);
        isRunning = false;
    }

    /**
     * Registers an event to be executed when the playhead reaches it.
     *
     * @param event The event to register
     */
    public void registerEvent(PlayerEvent event) {
        // Events registered while running are only seen at the next fetch.
        PlayerEventWrapper wrapper = new PlayerEventWrapperImpl(bus, player, playerType, eventHandler, event);
        playerEvents.add(wrapper);
    }

    /**
     * Schedules the runnable that will check the playhead and process imminent events.
     */
    private void scheduleEventTick(int nextPollDelay) {
        PlayerEventRegistryRunnable eventTickTask = new PlayerEventRegistryRunnable(this);
        // postDelayed returns false when the looper is quitting. The tick loop then ends with only
        // this log.
        boolean handlerSuccess = eventTickHandler.postDelayed(eventTickTask, nextPollDelay);

        if (!handlerSuccess) {
            DebugLog.e(TAG, getPlayerId() + " failed to post task to eventTickHandler");
        }
    }

    /**
     * Removes the previously ready events that are not sticky, then collects the events that are due
     * within the given interval from the given timecode.
     *
     * @param currentPlayheadTimecode millis
     */
    private void fetchNextEvents(int currentPlayheadTimecode, int interval) {
        // A non-sticky event leaves the master list once it has been in a ready set. Sticky ones
        // stay and can be picked up again after a scrub back.
        for (PlayerEventWrapper event : eventsReady) {
            if (!event.isSticky()) {
                playerEvents.remove(event);
            }
        }

        eventsReady.clear();

        // Ready events keep the registration order of playerEvents, and processReadyEvents runs
        // them in that order.
        for (PlayerEventWrapper event : playerEvents) {
            if (event.isEventNext(currentPlayheadTimecode, interval)) {
                eventsReady.add(event);
            }
        }
    }

    private void processReadyEvents() {
        for (PlayerEventWrapper event : eventsReady) {
            event.execute();
        }
    }

    private int getOffset(int estimatedPosition) {
        int actualPosition = (int) player.getPosition();
        return actualPosition - estimatedPosition;
    }

    private boolean hasScrubbed(int playheadPosition) {
        // Same one-POLL_INTERVAL threshold as the lag check in onPlayheadCheck.
        return Math.abs(playheadPosition - lastPlayerPosition) > POLL_INTERVAL;
    }

    private String getPlayerId() {
        return "[Player: " + playerType + "] ";
    }
}
