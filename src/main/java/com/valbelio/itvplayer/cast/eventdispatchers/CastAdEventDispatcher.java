package com.valbelio.itvplayer.cast.eventdispatchers;

/**
 * It parses ad breaks state and ad breaks information in order to notify listeners
 */

public interface CastAdEventDispatcher {

    void teardown();

    /**
     * Listeners are told when a break starts and ends and when the break list changes.
     */
    void addListener(CastAdEventListener castAdEventListener);

}
