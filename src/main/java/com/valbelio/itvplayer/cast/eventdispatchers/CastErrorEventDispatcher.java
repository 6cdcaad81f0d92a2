package com.valbelio.itvplayer.cast.eventdispatchers;

/**
 * It listens for cast errors and notifies any listeners
 *
 */

public interface CastErrorEventDispatcher {

    void teardown();

    /**
     * Listeners added here are notified of cast errors.
     */
    void addListener(CastErrorEventListener castErrorEventListener);
}
