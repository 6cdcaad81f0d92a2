package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.common.legacy.cast.CastContext;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaClient;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaClientListener;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaStatus;
import com.valbelio.itvplayer.ui.common.legacy.cast.session.CastSession;
import com.valbelio.itvplayer.ui.common.legacy.cast.session.CastSessionListener;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * There is no direct way to listen for status updates from the Cast device. You need to get the
 * CastMediaClient from the CastContext and add its listener.
 * There is a delay between the start of casting and the time when all services are
 * initialised and CastMediaClient is available. This dispatcher sets a listener for a new session
 * start and adds an CastMediaClientListener to the CastMediaClient when the session is
 * started/resumed.
 */
public class CastEventDispatcher {
    @Nullable
    private CastSessionListener sessionListener;
    @Nullable
    private CastMediaClientListener castMediaClientListener;
    private final CastContext castContext;
    private final Set<CastEventListener> castEventListeners;
    @Nullable
    private CastMediaClient castMediaClient;

    public CastEventDispatcher(CastContext castContext) {
        this.castContext = castContext;
        // The set is backed by ConcurrentHashMap, so listeners can be added or removed while a
        // notification loop is running without a ConcurrentModificationException.
        this.castEventListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
        initialize();
    }

    /**
     * Add listener for status updates
     *
     * @param listener - listener
     */
    public void addEventListener(CastEventListener listener) {
        castEventListeners.add(listener);
    }

    private void clearEventListeners() {
        castEventListeners.clear();
    }

    @NonNull
    private CastMediaClientListener createListener() {
        return new CastMediaClientListener() {
            @Override
            public void onMetadataUpdated() {
                // no-op
            }

            @Override
            public void onStatusUpdated() {
                CastMediaStatus castMediaStatus = castContext.getMediaStatus();
                // Status is read from the cast context rather than passed by the client. Null
                // statuses are dropped, so onStatusUpdated never receives null.
                if (castMediaStatus == null) {
                    return;
                }
                notifyListenerOnNewStatusReceived(castMediaStatus);
            }
        };
    }

    @NonNull
    private CastSessionListener createSessionListener() {
        return new CastSessionListener() {
            @Override
            public void onSessionResumed(@NonNull CastSession session) {
                handleSessionStartedOrResumed(session);
            }

            @Override
            public void onSessionStarted(@NonNull CastSession session) {
                handleSessionStartedOrResumed(session);
            }
        };
    }

    private void handleSessionStartedOrResumed(CastSession session) {
        // Detach from the previous media client first, so a replaced session's client stops
        // delivering updates here.
        removeCurrentMediaClientListener();
        startListeningToStatusUpdates(session);
    }

    private void initialize() {
        // When casting is not possible, no session listener is registered, so this instance never
        // reports anything.
        if (!castContext.isCastingPossible()) {
            return;
        }
        CastSession currentCastSession = castContext.getCurrentCastSession();
        if (currentCastSession != null) {
            // This runs from the constructor, while castEventListeners is still empty, so nobody
            // receives onStartedListeningToStatusUpdates for a session that is already running.
            startListeningToStatusUpdates(currentCastSession);
        }
        setUpSessionListener();
    }

    private void notifyListenerOnNewStatusReceived(@NonNull CastMediaStatus castMediaStatus) {
        for (CastEventListener listener : castEventListeners) {
            listener.onStatusUpdated(castMediaStatus);
        }
    }

    private void notifyListenersOnStartedListeningToStatusUpdates() {
        for (CastEventListener listener : castEventListeners) {
            listener.onStartedListeningToStatusUpdates(castContext.getMediaStatus());
        }
    }

    private void removeCurrentMediaClientListener() {
        if (castMediaClient != null && castMediaClientListener != null) {
            castMediaClient.removeListener(castMediaClientListener);
        }
    }

    private void removeCurrentSessionListener() {
        if (castContext != null && sessionListener != null) {
            castContext.removeSessionListener(sessionListener);
        }
    }

    /**
     * Removes status update listener
     *
     * @param listener - listener
     */
    public void removeEventListener(CastEventListener listener) {
        castEventListeners.remove(listener);
    }

    private void setUpSessionListener() {
        sessionListener = createSessionListener();
        castContext.addSessionListener(sessionListener);
    }

    private void startListeningToStatusUpdates(CastSession session) {
        // Assigned before the null check, so a session without a media client clears the reference
        // and nothing is notified.
        castMediaClient = session.getMediaClient();
        if (castMediaClient == null) {
            return;
        }
        // Listeners hear that listening started before any status update from this client can
        // arrive.
        notifyListenersOnStartedListeningToStatusUpdates();
        castMediaClientListener = createListener();
        castMediaClient.addListener(castMediaClientListener);
    }

    /**
     * Resets the cast event dispatcher. I.e. removes the media client listener and the session
     * listener and clears all cast event listeners.
     */
    public void teardown() {
        // The media client listener, the session listener and the event listeners are removed in
        // that order.
        removeCurrentMediaClientListener();
        removeCurrentSessionListener();
        clearEventListeners();
    }
}
