package com.valbelio.itvplayer.cast.eventdispatchers;

/**
 *
 * Interface for listening to ad events from the Cast receiver
 *
 * @see CastAdEventDispatcher
 *
 */

public interface CastAdEventListener {

    /**
     * Notifies listeners that the break has started
     */
    void onBreakStarted();

    /**
     * Notifies listeners that the break has ended
     */
    void onBreakEnded();

    /**
     * Called after the stored break list changes, either because a new list arrived or because a
     * break was marked watched.
     */
    void onBreaksUpdated();

}
