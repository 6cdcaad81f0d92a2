/*
 * Refreshes the last-watched list whenever cast playback ends or new content starts while
 * something is playing. The constructor registers a listener on the shared dispatcher straight
 * away, so the view must already have its dispatcher injected when it builds this presenter. When
 * the view detaches, the presenter tears the dispatcher down.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.recycler;

import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventListener;
import com.valbelio.itvplayer.views.slidinguppanel.SimpleCastPlaybackEventListener;

/**
 * Presenter for the {@link LastWatchedRecyclerView} class
 */

class LastWatchedRecyclerPresenter {

    private final LastWatchedRecyclerView view;
    private final CastPlaybackEventDispatcher castPlaybackEventDispatcher;

    LastWatchedRecyclerPresenter(
            LastWatchedRecyclerView view,
            CastPlaybackEventDispatcher castPlaybackEventDispatcher
    ) {
        this.view = view;
        this.castPlaybackEventDispatcher = castPlaybackEventDispatcher;
        setUpCastPlaybackEventListener();
    }

    private void setUpCastPlaybackEventListener() {
        CastPlaybackEventListener castPlaybackEventListener = createCastPlaybackEventListener();
        castPlaybackEventDispatcher.addListener(castPlaybackEventListener);
    }

    private CastPlaybackEventListener createCastPlaybackEventListener() {
        // Extends the simple listener so that only these two events need handling, and both just
        // ask the view to reload its items.
        return new SimpleCastPlaybackEventListener() {
            @Override
            public void onPlaybackEnded() {
                view.updateItems();
            }

            @Override
            public void onNewContentStartedWhilePlaying() {
                view.updateItems();
            }
        };
    }

    /**
     * Called from the view's own onDetachedFromWindow, after the superclass call.
     */
    public void onDetachedFromWindow() {
        castPlaybackEventDispatcher.teardown();
    }

}
