// Stand-in for the Cast framework's CastSession (see CastContext and SessionManager): a session with one receiver
// device; connected once the receiver (its address on the network, from the route that was selected) answers. Its
// RemoteMediaClient is there while it is connected.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import java.util.function.Consumer;

public class CastSession extends Session {
    private final CastDevice castDevice;
    private final RemoteMediaClient remoteMediaClient;

    CastSession(CastDevice castDevice, String receiverUrl) {
        this.castDevice = castDevice;
        this.remoteMediaClient = new RemoteMediaClient(receiverUrl);
    }

    public CastDevice getCastDevice() {
        return castDevice;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return isConnected() ? remoteMediaClient : null;
    }

    /** Asks the receiver whether it is there; [done] gets the answer (on the client's thread). */
    void connect(Consumer<Boolean> done) {
        remoteMediaClient.connect(connected -> {
            setConnected(connected);
            done.accept(connected);
        });
    }

    void end(boolean stopCasting) {
        setConnected(false);
        remoteMediaClient.disconnect(stopCasting);
    }
}
