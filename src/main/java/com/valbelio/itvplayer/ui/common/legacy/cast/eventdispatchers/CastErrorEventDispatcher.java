package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

/**
 * Implementations report receiver errors to listeners added here. After teardown, nothing is
 * reported.
 */
public interface CastErrorEventDispatcher {
    /**
     * add listener
     *
     * @param listener - listener
     */
    void addListener(CastErrorEventListener listener);

    /**
     * remove all listeners, cleanup necessary resources
     */
    void teardown();
}
