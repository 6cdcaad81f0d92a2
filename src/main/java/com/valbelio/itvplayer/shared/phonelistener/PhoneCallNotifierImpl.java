/*
 * Adapts the local broadcaster to the PhoneCallNotifier interface. It subscribes to the off-hook
 * event posted by ItvPhoneStateListener and relays each broadcast to the caller's listener.
 * stopListening only unregisters the broadcaster; the stored listener field is left as it is.
 */
package com.valbelio.itvplayer.shared.phonelistener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.device.PhoneCallNotifier;
import com.valbelio.itvplayer.shared.broadcaster.LocalBroadcaster;
import com.valbelio.itvplayer.shared.broadcaster.LocalBroadcasterImpl;

@SuppressWarnings("FieldCanBeLocal")
public final class PhoneCallNotifierImpl implements PhoneCallNotifier {

    @Nullable private Listener listener;

    @NonNull private final LocalBroadcaster localBroadcaster;

    public PhoneCallNotifierImpl(LocalBroadcaster localBroadcaster) {
        this.localBroadcaster = localBroadcaster;
    }

    @Override
    public void notifyOnPhoneCall(final Listener listener) {
        this.listener = listener;
        localBroadcaster.register(
                ItvPhoneStateListener.EVENT_CALL_STATE_CHANGED_TO_OFFHOOK,
                new LocalBroadcasterImpl.Listener() {
                    @Override
                    public void onReceived() {
                        // Uses the listener passed to this call, captured by the anonymous class,
                        // rather than the field.
                        listener.onCallProbablyPickedUp();
                    }
                });
    }

    @Override
    public void stopListening() {
        // Undoes the registration made in notifyOnPhoneCall so that the broadcaster stops
        // forwarding off-hook events here.
        localBroadcaster.unregister();
    }
}
