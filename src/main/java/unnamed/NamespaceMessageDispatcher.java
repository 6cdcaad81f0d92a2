/*
 * Runnable that delivers one message to the callback registered for its namespace on the client,
 * or logs and drops the message when no callback is registered.
 */
package unnamed;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.internal.zzw;

public final class NamespaceMessageDispatcher implements Runnable {
    public final String message;
    public final String namespace;
    public final zzw client;

    public NamespaceMessageDispatcher(zzw client, String namespace, String message) {
        this.client = client;
        this.namespace = namespace;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Cast.MessageReceivedCallback messageReceivedCallback;
        // The callback map is read under its own monitor, and the callback runs only after that
        // lock is released.
        synchronized (this.client.J) {
            messageReceivedCallback = (Cast.MessageReceivedCallback) this.client.J.get(this.namespace);
        }
        String namespace = this.namespace;
        if (messageReceivedCallback != null) {
            messageReceivedCallback.onMessageReceived(this.client.H, namespace, this.message);
            return;
        }
        zzw.j0.d("Discarded message for unknown namespace '%s'", namespace);
    }
}
