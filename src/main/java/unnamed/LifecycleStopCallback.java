/*
 * Collects runnables and runs each one once when the host lifecycle stops. The constructor
 * registers the callback with the fragment under a fixed key. onStop swaps in a new empty list
 * while holding the object lock and runs the old list outside the lock, so runnables queued during
 * a run wait for the next stop.
 */
package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class LifecycleStopCallback extends LifecycleCallback {

    public ArrayList pendingRunnables;

    public LifecycleStopCallback(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
        this.pendingRunnables = new ArrayList();
        this.mLifecycleFragment.addCallback("LifecycleObserverOnStop", this);
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void onStop() {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = this.pendingRunnables;
            this.pendingRunnables = new ArrayList();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
    }
}
