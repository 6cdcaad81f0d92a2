/*
 * Captures an activity and two bundles so that runInflate can later pass them on to the
 * LifecycleDelegate held by lifecycleHelper; getState reports 0 for this step.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class OnInflateTask implements InflateStep {
    public final Activity activity;
    public final Bundle outState;
    public final Bundle savedState;
    public final DeferredLifecycleHelper lifecycleHelper;

    public OnInflateTask(DeferredLifecycleHelper lifecycleHelper, Activity activity, Bundle bundle, Bundle bundle2) {
        this.lifecycleHelper = lifecycleHelper;
        this.activity = activity;
        this.savedState = bundle;
        this.outState = bundle2;
    }

    @Override
    public final int getState() {
        return 0;
    }

    @Override
    public final void runInflate() {
        // The delegate is read when runInflate runs, not at construction, so it is whatever the
        // helper holds at that moment. savedState and then outState are passed in constructor
        // order.
        LifecycleDelegate delegate = this.lifecycleHelper.a;
        delegate.onInflate(this.activity, this.savedState, this.outState);
    }
}
