/*
 * Tracks whether a cast device is available, connecting or connected, by registering a listener
 * with the device-state dispatcher while it is being built. The listener keeps three public flags
 * up to date. On connect, disconnect or loss of the device it also pushes a state onto a
 * PublishSubject, which getStateNotifier exposes. Observers that subscribe late receive only later
 * events, so they read the boolean getters for the current state. disconnect ends the session
 * through the cast context's session manager and can cancel all cast notifications first.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventListener;
import com.valbelio.itvplayer.ui.common.legacy.cast.notification.CastNotificationsManager;
import com.valbelio.itvplayer.ui.common.legacy.cast.session.CastSessionManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class CastConnectivityHelper {

    public enum ConnectivityState {
        CONNECTED,
        NOT_AVAILABLE
    }

    @NonNull public final CastContext castContext;
    @NonNull public final CastNotificationsManager castNotificationsManager;
    @NonNull public final CastDeviceStateEventDispatcher castDeviceStateEventDispatcher;

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it. The available and connecting events only set flags and emit
     * nothing on stateNotifier.
     */
    @VisibleForTesting
    public CastDeviceStateEventListener listener = new CastDeviceStateEventListener() {

        @Override
        public void onCastDeviceAvailable() { isCastDeviceAvailable = true; }

        @Override
        public void onCastDeviceConnecting() { isCastDeviceConnecting = true; }

        @Override
        public void onCastDeviceConnected() {
            isCastDeviceConnected = true;
            isCastDeviceConnecting = false;
            stateNotifier.onNext(ConnectivityState.CONNECTED);
        }

        @Override
        public void onCastDeviceDisconnected() {
            // Only the connected and connecting flags are cleared here, and isCastDeviceAvailable
            // keeps its value. Subscribers still see NOT_AVAILABLE, the same value they get when
            // the device disappears.
            isCastDeviceConnected = false;
            isCastDeviceConnecting = false;
            stateNotifier.onNext(ConnectivityState.NOT_AVAILABLE);
        }

        @Override
        public void onCastDeviceNotAvailable() {
            isCastDeviceAvailable = false;
            isCastDeviceConnecting = false;
            stateNotifier.onNext(ConnectivityState.NOT_AVAILABLE);
        }
    };

    /**
     * A PublishSubject replays nothing, so each state reaches only the observers subscribed at the
     * moment it is emitted.
     */
    public final PublishSubject<ConnectivityState> stateNotifier;
    public boolean isCastDeviceAvailable;
    public boolean isCastDeviceConnecting;
    public boolean isCastDeviceConnected;

    public CastConnectivityHelper(
        @NonNull CastContext castContext,
        @NonNull CastNotificationsManager castNotificationsManager,
        @NonNull CastDeviceStateEventDispatcher castDeviceStateEventDispatcher) {
        this.castContext = castContext;
        this.castNotificationsManager = castNotificationsManager;
        this.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher;
        startListeningToDeviceStateChanges();
        stateNotifier = PublishSubject.create();
    }

    public Observable<ConnectivityState> getStateNotifier() {
        return stateNotifier;
    }

    public boolean isCastDeviceAvailable() {
        return isCastDeviceAvailable;
    }

    public boolean isCastDeviceConnecting() {
        return isCastDeviceConnecting;
    }

    public boolean isCastDeviceConnected() {
        return isCastDeviceConnected;
    }

    /**
     * With no session manager nothing happens, not even notification removal. Notifications are
     * cancelled only when removeNotification is true and a current session exists. For example,
     * removeNotification true with no current session skips cancelAll but still ends the session.
     */
    public void disconnect(boolean removeNotification) {
        CastSessionManager sessionManager = castContext.getCastSessionManager();
        if (sessionManager != null) {
            if (removeNotification && castContext.getCurrentCastSession() != null) {
                castNotificationsManager.cancelAll();
            }
            sessionManager.endCurrentSession(false);
        }
    }

    /**
     * Being final, this method cannot be overridden, so the call from the constructor always runs
     * this body.
     */
    public final void startListeningToDeviceStateChanges() {
        castDeviceStateEventDispatcher.addListener(listener);
    }
}
