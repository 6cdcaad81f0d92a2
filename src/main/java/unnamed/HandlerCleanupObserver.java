/*
 * Lifecycle observer that waits for its owner's destruction. It then removes a pending callback
 * from a Handler and unregisters itself; every other event is ignored.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class HandlerCleanupObserver implements LifecycleEventObserver {
    public final Handler handler;
    public final PendingCallback pendingCallback;

    public HandlerCleanupObserver(Handler handler, PendingCallback pendingCallback) {
        this.handler = handler;
        this.pendingCallback = pendingCallback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing the callback keeps it from running after destruction. Removing the observer
            // lets the lifecycle drop its reference.
            this.handler.removeCallbacks(this.pendingCallback);
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
