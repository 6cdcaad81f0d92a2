/*
 * Consumer of configuration changes that passes each Configuration to the FragmentManager's
 * i(false, …), but only while I() returns true.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentConfigurationConsumer implements Consumer {
    public final FragmentManager fragmentManager;

    public FragmentConfigurationConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void accept(Object it) {
        Configuration configuration = (Configuration) it;
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager.I()) {
            fragmentManager.i(false, configuration);
        }
    }
}
