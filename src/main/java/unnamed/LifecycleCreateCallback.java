/*
 * Deferred step that forwards the saved Bundle to the helper's delegate onCreate; getState reports
 * 1 for this step.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class LifecycleCreateCallback implements InflateStep {
    public final DeferredLifecycleHelper helper;
    public final Bundle savedInstanceState;

    public LifecycleCreateCallback(DeferredLifecycleHelper deferredLifecycleHelper, Bundle bundle) {
        this.helper = deferredLifecycleHelper;
        this.savedInstanceState = bundle;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final void run() {
        // Reads helper.a when the step runs, so that field must be non-null by then.
        this.helper.a.onCreate(this.savedInstanceState);
    }
}
