/*
 * Runnable with a kind and two values, where value0 is the receiver and value1 the argument. Kind
 * 0 calls a on a CrashlyticsCore with a SettingsProvider. Kind 1 offers a runnable to a
 * DispatchQueue and drains the queue. Any other kind delivers a RolloutsState to its subscriber.
 */
package unnamed;

import androidx.lifecycle.DispatchQueue;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class MultiTaskRunnable2 implements Runnable {
    public final int kind;
    public final Object value0;
    public final Object value1;

    public MultiTaskRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.value0 = obj;
        this.value1 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.value1;
        Object obj2 = this.value0;
        switch (i) {
            case 0:
                ((CrashlyticsCore) obj2).a((SettingsProvider) obj);
                return;
            case 1:
                DispatchQueue dispatchQueue = (DispatchQueue) obj2;
                Runnable runnable = (Runnable) obj;
                // offer returns false when d will not take the runnable; the queue is then left
                // undrained and the runnable is dropped after an error log.
                if (dispatchQueue.d.offer(runnable)) {
                    // Draining runs only after a successful offer, so the new runnable is in the
                    // queue when draining starts.
                    dispatchQueue.drainQueue();
                    return;
                } else {
                    ErrorLogger.error("cannot enqueue any more runnables");
                    return;
                }
            default:
                ((RolloutsStateSubscriber) obj2).onRolloutsStateChanged((RolloutsState) obj);
                return;
        }
    }
}
