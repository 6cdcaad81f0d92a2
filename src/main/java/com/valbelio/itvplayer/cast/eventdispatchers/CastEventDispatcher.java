/*
 * Bridges the cast framework to CastEventListener callbacks. When Play services are available,
 * construction attaches a media client listener to any current session. It also adds a session
 * listener that re-attaches on each session start or resume. Each status update then reads the
 * media status from CastContext and passes it to every registered listener. castMediaClient and
 * castMediaClientListener hold the current attachment, so it can be removed before the next one or
 * at teardown.
 */
package com.valbelio.itvplayer.cast.eventdispatchers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.CastContext;
import com.valbelio.itvplayer.cast.CastMediaClient;
import com.valbelio.itvplayer.cast.CastMediaClientListener;
import com.valbelio.itvplayer.cast.CastMediaStatus;
import com.valbelio.itvplayer.cast.session.CastSession;
import com.valbelio.itvplayer.cast.session.CastSessionListener;
import com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cast event dispatcher class is responsible for dispatching media status events from
 * the chromecast.
 */
public class CastEventDispatcher {

    private final GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper;
    /**
     * Backed by a ConcurrentHashMap, so duplicates are ignored and the set can be iterated while
     * listeners are added or removed without a ConcurrentModificationException.
     */
    final Set<CastEventListener> castEventListeners;
    private final CastContext castContext;

    @Nullable
    CastSessionListener sessionListener;
    @Nullable
    CastMediaClient castMediaClient;
    @Nullable
    CastMediaClientListener castMediaClientListener;

    public CastEventDispatcher(
            GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper, CastContext castContext) {
        this.googlePlayAvailabilityWrapper = googlePlayAvailabilityWrapper;
        this.castContext = castContext;
        this.castEventListeners = Collections.newSetFromMap(new ConcurrentHashMap<CastEventListener, Boolean>());
        // Runs while the listener set is still empty, so the start notification for a session that
        // already exists reaches no listener.
        initialize();
    }

    private void initialize() {
        // Without Play services nothing is registered, the nullable fields stay null and no
        // callback ever fires; the null checks in teardown cover this case.
        if (googlePlayAvailabilityWrapper.isPlayServiceAvailable()) {
            CastSession session = castContext.getCurrentCastSession();
            if (session != null) {
                startListeningToStatusUpdates(session);
            }
            setUpSessionListener();
        }
    }

    private void setUpSessionListener() {
        sessionListener = createSessionListener();
        castContext.addSessionListener(sessionListener);
    }

    @NonNull
    private CastSessionListener createSessionListener() {
        return new CastSessionListener() {
            @Override
            public void onSessionStarted(CastSession castSession) {
                handleSessionStartedOrResumed(castSession);
            }

            @Override
            public void onSessionResumed(CastSession castSession) {
                handleSessionStartedOrResumed(castSession);
            }
        };
    }

    private void handleSessionStartedOrResumed(CastSession castSessionWrapper) {
        // Detaches from the previous media client first, so the client of a replaced session stops
        // delivering updates into this dispatcher.
        removeCurrentMediaClientListener();
        startListeningToStatusUpdates(castSessionWrapper);
    }

    private void startListeningToStatusUpdates(CastSession castSessionWrapper) {
        // The field is overwritten even when the session has no media client, and a null value
        // then makes a later teardown skip the media client removal.
        castMediaClient = castSessionWrapper.getMediaClient();
        if (castMediaClient != null) {
            // Listeners receive the current status before the client listener is added, so the
            // start callback comes before any update; that status may be null.
            notifyListenersOnStartedListeningToStatusUpdates();
            castMediaClientListener = createListener();
            castMediaClient.addListener(castMediaClientListener);
        }
    }

    private void notifyListenersOnStartedListeningToStatusUpdates() {
        for (CastEventListener castEventListener : castEventListeners) {
            castEventListener.onStartedListeningToStatusUpdates(castContext.getMediaStatus());
        }
    }

    @NonNull
    private CastMediaClientListener createListener() {
        return new CastMediaClientListener() {
            @Override
            public void onStatusUpdated() {
                // Reads from CastContext rather than from the client, and drops the update when no
                // status is available.
                CastMediaStatus status = castContext.getMediaStatus();
                if(status != null) {
                    notifyListenerOnNewStatusReceived(status);
                }
            }

            @Override
            public void onMetadataUpdated() {
            }
        };
    }

    private void notifyListenerOnNewStatusReceived(CastMediaStatus castMediaStatus) {
        for (CastEventListener castEventListener : castEventListeners) {
            castEventListener.onStatusUpdated(castMediaStatus);
        }
    }

    public void teardown() {
        // Framework listeners are removed before the set is cleared; the fields are not reset, so
        // a second teardown repeats the remove calls.
        removeCurrentMediaClientListener();
        removeCurrentSessionListener();
        clearEventListeners();
    }

    private void removeCurrentSessionListener() {
        if (castContext != null && sessionListener != null) {
            castContext.removeSessionListener(sessionListener);
        }
    }

    private void removeCurrentMediaClientListener() {
        if (castMediaClient != null && castMediaClientListener != null) {
            castMediaClient.removeListener(castMediaClientListener);
        }
    }

    private void clearEventListeners() {
        castEventListeners.clear();
    }

    public void addEventListener(CastEventListener castEventListener) {
        castEventListeners.add(castEventListener);
    }

    void removeEventListener(CastEventListener castEventListener) {
        castEventListeners.remove(castEventListener);
    }
}
