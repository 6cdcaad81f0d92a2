/*
 * Manages one handler message, what 1 tagged with ServiceContext.token, on a main-looper handler
 * whose callback wraps this object. Every method first removes any pending copy, so calls here
 * never leave duplicates queued. The methods then leave it cancelled, send it at once, or schedule
 * it after a delay.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzgc;
import com.google.android.gms.internal.gtm.zzij;

public final class SessionTimeoutHandler implements zzij {
    public final zzgc handler;
    public final ServiceContext owner;

    public SessionTimeoutHandler(ServiceContext serviceContext) {
        this.owner = serviceContext;
        // The handler is bound to the context's main looper, so the message is handled on the main
        // thread whichever thread calls these methods.
        this.handler = new zzgc(serviceContext.context.getMainLooper(), new PollingHandlerCallback(this));
    }

    @Override
    public final void zza() {
        zzgc messageHandler = this.handler;
        messageHandler.removeMessages(1, ServiceContext.token);
    }

    @Override
    public final void zzb() {
        zzgc messageHandler = this.handler;
        Object token = ServiceContext.token;
        messageHandler.removeMessages(1, token);
        // Sending right after removal means the callback runs on a coming main-loop turn instead
        // of waiting for an earlier delayed copy.
        messageHandler.sendMessage(messageHandler.obtainMessage(1, token));
    }

    @Override
    public final void zzc(long delay) {
        zzgc messageHandler = this.handler;
        Object token = ServiceContext.token;
        messageHandler.removeMessages(1, token);
        // The requested delay is ignored; a fixed 30 minute timeout is used.
        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(1, token), 1800000);
    }
}
