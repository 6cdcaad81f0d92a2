/*
 * Turns cast status updates into receiver error callbacks. On construction it registers a listener
 * with the given CastEventDispatcher, and each status whose custom data the parser turns into a
 * CastError is passed to every registered CastErrorEventListener, in the order they were added.
 */
package com.valbelio.itvplayer.cast.eventdispatchers;

import com.valbelio.itvplayer.cast.CastMediaStatus;
import com.valbelio.itvplayer.cast.data.CastError;
import com.valbelio.itvplayer.cast.parser.CastErrorParser;

import java.util.ArrayList;
import java.util.List;

public class CastErrorEventDispatcherImpl implements CastErrorEventDispatcher {

    /**
     * Kept as a list, so a listener added twice is called twice for each error.
     */
    final List<CastErrorEventListener> listeners;
    private final CastEventDispatcher castEventDispatcher;
    private final CastErrorParser chromeCastErrorParser;

    public CastErrorEventDispatcherImpl(
            CastEventDispatcher castEventDispatcher, CastErrorParser castErrorParser) {
        listeners = new ArrayList<>();
        this.castEventDispatcher = castEventDispatcher;
        this.chromeCastErrorParser = castErrorParser;
        // Registered while the error listener list is still empty, so errors found before the
        // first addListener call reach no one.
        createAndAddCastEventListener();
    }

    private void createAndAddCastEventListener() {
        CastEventListener castEventListener = createCastEventListener();
        castEventDispatcher.addEventListener(castEventListener);
    }

    private CastEventListener createCastEventListener() {
        return new SimpleCastEventListener() {
            @Override
            public void onStatusUpdated(CastMediaStatus castMediaStatus) {
                if (castMediaStatus.getCustomData() != null) {
                    CastError castError = chromeCastErrorParser.tryParse(castMediaStatus.getCustomData());
                    // A null result means the custom data held no receiver error, so nothing is
                    // sent.
                    if (castError != null) {
                        notifyListenersAboutError(castError);
                    }
                }
            }
        };
    }

    private void notifyListenersAboutError(CastError castError) {
        for (CastErrorEventListener listener : listeners) {
            listener.onChromeCastReceiverError(castError);
        }
    }

    @Override
    public void addListener(CastErrorEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void teardown() {
        // This also tears down the shared CastEventDispatcher, which clears all of its listeners,
        // including ones that other objects registered.
        castEventDispatcher.teardown();
        clearListeners();
    }

    private void clearListeners() {
        listeners.clear();
    }
}
