/*
 * Deferred lifecycle step that reports state 5 and, when run, calls onResume on the object held in
 * the helper's field a.
 */
package unnamed;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final  class LifecycleResumeAction implements InflateStep {
    public final   DeferredLifecycleHelper helper;

    public LifecycleResumeAction(DeferredLifecycleHelper deferredLifecycleHelper) {
        this.helper = deferredLifecycleHelper;
    }

    @Override
    public final int getLifecycleState() {
        return 5;
    }

    @Override
    public final void resume() {
        this.helper.a.onResume();
    }
}
