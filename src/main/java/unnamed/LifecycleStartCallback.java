/*
 * Deferred step whose zaa returns the fixed code 4 and whose zab calls onStart on the helper's
 * field a.
 */
package unnamed;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class LifecycleStartCallback implements InflateStep {
    public final DeferredLifecycleHelper helper;

    public LifecycleStartCallback(DeferredLifecycleHelper deferredLifecycleHelper) {
        this.helper = deferredLifecycleHelper;
    }

    public final int zaa() {
        return 4;
    }

    public final void zab() {
        this.helper.a.onStart();
    }
}
