/*
 * Passes the local broadcast that ItvPhoneStateListener posts on an off-hook transition to the
 * caller's Listener. notifyOnPhoneCall registers for that event name, and stopListening
 * unregisters from the same broadcaster.
 */
package com.valbelio.itvplayer.phonelistener;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcaster;
import com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcasterImpl;

public final class PhoneCallNotifierImpl implements PhoneCallNotifier {

    @Nullable
    private Listener listener;
    @NonNull
    private final LocalBroadcaster localBroadcaster;

    public PhoneCallNotifierImpl(LocalBroadcaster localBroadcaster) {
        this.localBroadcaster = localBroadcaster;
    }

    @Override
    public void notifyOnPhoneCall(final Listener listener) {
        this.listener = listener;

        localBroadcaster.register(ItvPhoneStateListener.EVENT_CALL_STATE_CHANGED_TO_OFFHOOK, new LocalBroadcasterImpl.Listener() {
            @Override
            public void onReceived() {
                // Uses the listener argument captured at registration rather than the field, so
                // each registration calls back its own listener.
                listener.onCallProbablyPickedUp();
            }
        });
    }

    @Override
    public void stopListening() {
        localBroadcaster.unregister();
    }
}
