// Stand-in for the Cast framework's CastState (play-services-cast-framework cannot start without Google Play
// services' own cast modules, so the framework is replaced here; see CastContext): the connection states a cast
// state listener is told.
package com.google.android.gms.cast.framework;

public final class CastState {
    public static final int NO_DEVICES_AVAILABLE = 1;
    public static final int NOT_CONNECTED = 2;
    public static final int CONNECTING = 3;
    public static final int CONNECTED = 4;

    private CastState() { }
}
