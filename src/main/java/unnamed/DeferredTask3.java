/*
 * Runnable that runs one of two deferred actions, chosen by kind. Kind 0 reports the Throwable
 * argument as a failure to a ClosableCallbackHolder. Any other kind sends a ConfigUpdate into a
 * coroutine ProducerScope.
 */
package unnamed;

import com.google.firebase.remoteconfig.ConfigUpdate;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class DeferredTask3 implements Runnable {
    /**
     * Only 0 is matched; every other value takes the channel-send branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredTask3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ClosableCallbackHolder) target).notifyFailure((Throwable) argument);
                return;
            default:
                // trySendBlocking blocks the thread running this task until the channel accepts
                // the update or fails; it does not throw when the channel is closed.
                ChannelsKt.trySendBlocking((ProducerScope) target, (ConfigUpdate) argument);
                return;
        }
    }
}
