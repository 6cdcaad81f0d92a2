/*
 * Reports casting errors by watching media status updates from a CastEventDispatcher and passing
 * each status's custom data to a CastErrorParser. When the parser reports an error, every added
 * CastErrorEventListener gets onCastingError. The constructor subscribes at once, and teardown
 * tears down the given CastEventDispatcher as well as dropping the listeners held here.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaStatus;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.CastErrorParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CastErrorEventDispatcherImpl implements CastErrorEventDispatcher {

    /**
     * A list, unlike the sets in the other dispatchers, so a listener added twice is notified
     * twice per error.
     */
    private final List<CastErrorEventListener> listeners = new ArrayList<>();
    private final CastEventDispatcher castEventDispatcher;
    private final CastErrorParser chromeCastErrorParser;

    public CastErrorEventDispatcherImpl(CastEventDispatcher castEventDispatcher,
            CastErrorParser chromeCastErrorParser) {
        this.castEventDispatcher = castEventDispatcher;
        this.chromeCastErrorParser = chromeCastErrorParser;
        createAndAddCastEventListener();
    }

    @Override
    public void addListener(CastErrorEventListener listener) {
        listeners.add(listener);
    }

    private void clearListeners() {
        listeners.clear();
    }

    private void createAndAddCastEventListener() {
        CastEventListener listener = createCastEventListener();
        castEventDispatcher.addEventListener(listener);
    }

    private CastEventListener createCastEventListener() {
        return new SimpleCastEventListener() {
            @Override
            public void onStatusUpdated(CastMediaStatus castMediaStatus) {
                JSONObject customData = castMediaStatus.getCustomData();
                // Statuses without custom data are skipped, so the parser is only ever called with
                // a non-null object.
                if (customData == null) {
                    return;
                }
                boolean hasErrorOccurred = chromeCastErrorParser.tryParse(customData);
                if (hasErrorOccurred) {
                    notifyListenersAboutError();
                }
            }
        };
    }

    private void notifyListenersAboutError() {
        for (CastErrorEventListener listener : listeners) {
            listener.onCastingError();
        }
    }

    @Override
    public void teardown() {
        // This tears down the shared dispatcher, which clears all of its listeners, including any
        // added by other users of the same instance.
        castEventDispatcher.teardown();
        clearListeners();
    }
}
