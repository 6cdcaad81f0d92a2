package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

/**
 * Lets callers subscribe to ad break events and release the dispatcher.
 */
public interface CastAdEventDispatcher {
    void addListener(CastAdEventListener breaksUpdatedListener);

    void teardown();
}
