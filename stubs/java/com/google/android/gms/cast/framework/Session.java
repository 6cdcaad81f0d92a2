// Stand-in for the Cast framework's Session (see CastContext): a session with a receiver, connected once the receiver
// answered.
package com.google.android.gms.cast.framework;

public abstract class Session {
    private volatile boolean connected;

    public boolean isConnected() {
        return connected;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }
}
