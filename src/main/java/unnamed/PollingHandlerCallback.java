/*
 * Handler callback that acts only on a message whose what is 1 and whose obj is
 * ServiceContext.DISPATCH_TOKEN. For such a message it makes the owning ServiceContext dispatch.
 * Unless the owner has stopped, it then asks the timeout handler to schedule the next round with
 * 1800000.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class PollingHandlerCallback implements Handler.Callback {
    public final SessionTimeoutHandler timeoutHandler;

    public PollingHandlerCallback(SessionTimeoutHandler timeoutHandler) {
        this.timeoutHandler = timeoutHandler;
    }

    public final boolean handleMessage(Message message) {
        SessionTimeoutHandler timeoutHandler = this.timeoutHandler;
        ServiceContext owner = timeoutHandler.owner;
        // obj is compared by reference, so only the shared token object matches, not an equal
        // copy.
        if (message.what == 1 && ServiceContext.DISPATCH_TOKEN == message.obj) {
            owner.dispatch();
            // The stopped check runs after dispatch, so a dispatch that stops the owner also ends
            // the rescheduling.
            if (!owner.isStopped()) {
                timeoutHandler.scheduleNext(1800000L);
            }
        }

        // Returns true for every message, ignored ones included, so the Handler's own
        // handleMessage is never reached.
        return true;
    }
}
