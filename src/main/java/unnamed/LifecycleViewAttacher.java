/*
 * Deferred step that places a lifecycle delegate's view into a container. When createView runs, it
 * empties the container and then adds the view that the helper's delegate builds from the captured
 * inflater, parent and saved-state bundle. The step stores all of its inputs at construction, so
 * it can run later, once the delegate is available.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class LifecycleViewAttacher implements InflateStep {
    public final DeferredLifecycleHelper helper;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle savedState;

    public LifecycleViewAttacher(DeferredLifecycleHelper deferredLifecycleHelper, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.helper = deferredLifecycleHelper;
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.parent = viewGroup;
        this.savedState = bundle;
    }

    @Override
    public final int getState() {
        return 2;
    }

    @Override
    public final void createView() {
        // Clearing first means that running the step again replaces the earlier content instead of
        // stacking a second view beside it.
        this.container.removeAllViews();
        FrameLayout frameLayout = this.container;
        DeferredLifecycleHelper deferredLifecycleHelper = this.helper;
        LayoutInflater layoutInflater = this.inflater;
        ViewGroup viewGroup = this.parent;
        Bundle bundle = this.savedState;
        // The delegate taken from the helper must already be set when this step runs; if it is
        // null, the onCreateView call below throws.
        LifecycleDelegate lifecycleDelegate = deferredLifecycleHelper.a;
        frameLayout.addView(lifecycleDelegate.onCreateView(layoutInflater, viewGroup, bundle));
    }
}
