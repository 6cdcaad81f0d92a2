package com.valbelio.itvplayer.model.tracking;

import android.support.annotation.NonNull;

/**
 * Interface defining a tracking event.
 */
public interface Event {

    /**
     * Defines the different events that can be tracked
     */
    enum Type {
        /**
         * The tracking points an Event can report; getType never returns null, so every event
         * carries one of these.
         */
        START, MIDPOINT, COMPLETE, IMPRESSION, FULLSCREEN
    }

    /**
     * @return the tracking event type
     */
    @NonNull
    Type getType();

    /**
     * @return the url used to track this event
     */
    @NonNull
    String getUrl();
}
