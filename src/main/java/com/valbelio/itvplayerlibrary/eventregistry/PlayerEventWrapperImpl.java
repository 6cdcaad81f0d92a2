package com.valbelio.itvplayerlibrary.eventregistry;

import android.os.Handler;

import com.valbelio.itvplayerlibrary.interfaces.PlayerInstanceInterface;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

/**
 *  A wrapper for an un-triggered/pending PlayerEvent. This object is responsible for running the
 * event on the handler once the playhead reaches the position defined by the event's timecode.
 */
public class PlayerEventWrapperImpl implements PlayerEventWrapper {

    private PlayerEvent playerEvent;

    private EventBusVarious bus;
    private PlayerInstanceInterface player;
    private PlayerType playerType;
    private Handler handler;

    /**
     * @param bus         - eventBus to post event to
     * @param playerEvent - will begin tracking until position is reached
     */
    public PlayerEventWrapperImpl(EventBusVarious bus, PlayerInstanceInterface player,
                                  PlayerType playerType, Handler handler, PlayerEvent playerEvent) {
        this.bus = bus;
        this.player = player;
        this.playerType = playerType;
        this.handler = handler;
        this.playerEvent = playerEvent;
    }

    /**
     * check that this event is going to trigger between now and the amount of milliseconds defined by
     * period
     *
     * @param playerPosition The current playerPosition
     * @param period Number of milliseconds to check
     */
    @Override
    public boolean isEventNext(int playerPosition, int period) {
        // True only when the timecode is at or after the current position and less than period ms
        // ahead. For example, timecode 5000, position 4200 and period 1000 give 800, which counts;
        // a timecode already passed gives a negative value, which does not.
        return playerEvent.getTimecode() - playerPosition < period && playerEvent.getTimecode() - playerPosition > -1;
    }

    @Override
    public boolean isSticky() {
        return playerEvent.isSticky();
    }

    /**
     * post the runnable for this event to the handler so that it runs shortly before the player
     * position reaches the event's timecode
     */
    @Override
    public void execute() {
        PlayerEventRunnable runner = new PlayerEventRunnable(bus,
                player,
                playerType,
                handler,
                playerEvent);

        int eventDelay = getEventDelay();
        // Zero or less means the playhead is already at or past the timecode.
        if (eventDelay <= 0) {
            // tell executable to run immediately
            runner.setRunImmediately(true);
            handler.post(runner);
        } else {
            // post delayed
            int offset = 100;
            int buffer = 100;
            // Aims to fire 200 ms before the timecode. For example, an event 1000 ms away is
            // posted with an 800 ms delay.
            int delay = eventDelay - offset - buffer;
            // Post right away when the offset and buffer leave no delay
            if (delay <= 0) {
                handler.post(runner);
            } else {
                handler.postDelayed(runner, delay);
            }
        }

    }

    private int getEventDelay() {
        long position = player.getPosition();
        // The long difference is narrowed to int; a negative result means the timecode is behind
        // the playhead.
        return (int) (playerEvent.getTimecode() - position);
    }

}
