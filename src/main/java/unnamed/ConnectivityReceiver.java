/*
 * Receives broadcasts and forwards two kinds of event to a listener. A connectivity change becomes
 * a connected or disconnected callback. A radio-powered action becomes a separate callback. Any
 * other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE;
    public final ServiceContext listener;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConnectivityReceiver(ServiceContext serviceContext) {
        this.listener = serviceContext;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Starts false, so a broadcast with no extras reports the device as connected.
        boolean z = false;
        String action = intent.getAction();
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            ServiceContext serviceContext = this.listener;
            if (intent.getExtras() != null) {
                z = intent.getExtras().getBoolean("noConnectivity");
            }
            // The flag is inverted: noConnectivity true becomes onConnectivityChanged(false).
            serviceContext.onConnectivityChanged(!z);
        } else if ("com.google.analytics.RADIO_POWERED".equals(action) && !intent.hasExtra("o19")) {
            // Fires only when the intent has no "o19" extra.
            this.listener.onRadioPowered();
        }
    }
}
