/*
 * Deferred action that, when its zaa hook runs, starts the stored intent for a result through the
 * stored lifecycle fragment.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.zag;

public final class ActivityResultStarter extends zag {
    public final Intent intent;
    public final LifecycleFragment fragment;

    public ActivityResultStarter(Intent intent, LifecycleFragment lifecycleFragment) {
        this.intent = intent;
        this.fragment = lifecycleFragment;
    }

    @Override // com.google.android.gms.common.internal.zag
    public final void zaa() {
        Intent intent = this.intent;
        // With a null intent zaa does nothing, so no activity starts and no result comes back.
        if (intent != null) {
            // The request code is always 2, so the fragment's result handling sees that code.
            this.fragment.startActivityForResult(intent, 2);
        }
    }
}
