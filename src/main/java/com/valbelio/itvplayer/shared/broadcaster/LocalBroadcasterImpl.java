/*
 * Wraps LocalBroadcastManager so each event travels in-process as an intent whose action is the
 * event name. One receiver instance is shared by every registration. It forwards each matching
 * broadcast to the single stored listener without passing the intent on. A second register call
 * replaces that listener, so broadcasts for earlier event names then reach the new listener too.
 */
package com.valbelio.itvplayer.shared.broadcaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.jetbrains.annotations.NotNull;

public final class LocalBroadcasterImpl implements LocalBroadcaster {

    @Nullable private Listener listener;

    @NonNull private final LocalBroadcastManager localBroadcastManager;

    /**
     * Created once per instance, so register and unregister always act on the same receiver
     * object.
     */
    @NonNull
    private BroadcastReceiver broadcastReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The listener field is read at delivery time, not captured at registration,
                    // so it reflects the latest register call.
                    if (listener != null) {
                        listener.onReceived();
                    }
                }
            };

    public LocalBroadcasterImpl(@NotNull LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
    }

    public void post(@NonNull final String event) {
        final Intent intent = new Intent(event);
        localBroadcastManager.sendBroadcast(intent);
    }

    public void register(String event, final Listener listener) {
        this.listener = listener;
        localBroadcastManager.registerReceiver(broadcastReceiver, new IntentFilter(event));
    }

    /**
     * Detaches the shared receiver from every filter it was registered with; the stored listener
     * is kept but receives nothing afterwards.
     */
    public void unregister() {
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }

    public interface Listener {
        void onReceived();
    }
}
