package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

/**
 * Receives break start, break end and break-list change callbacks from a CastAdEventDispatcher.
 */
public interface CastAdEventListener {
    void onBreakEnded();

    void onBreakStarted();

    void onBreaksUpdated();
}
