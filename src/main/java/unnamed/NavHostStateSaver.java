/*
 * Saved-state provider for a NavHostFragment. It writes the int held in the host's field c into a
 * Bundle under a fixed key, or returns an empty bundle when that int is 0.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

import kotlin.TuplesKt;

public final class NavHostStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final NavHostFragment host;

    public NavHostStateSaver(NavHostFragment host) {
        this.host = host;
    }

    @Override
    public final Bundle saveState() {
        int graphId = host.c;
        // Zero means nothing to save: 0 yields Bundle.EMPTY, while any other value produces a
        // one-entry bundle.
        if (graphId != 0) {
            return BundleKt.bundleOf(TuplesKt.to("android-support-nav:fragment:graphId", Integer.valueOf(graphId)));
        }
        Bundle bundle = Bundle.EMPTY;
        bundle.getClass();
        return bundle;
    }
}
