/*
 * Reacts to integer notifications for one FragmentManager: only when the manager's I() check
 * passes and the value equals 80 does it call m(false); every other value is ignored.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentBackStackListener implements Consumer {
    public final FragmentManager fragmentManager;

    public FragmentBackStackListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void accept(Object value) {
        Integer level = (Integer)value;
        FragmentManager fragmentManager = this.fragmentManager;
        // Because && short-circuits, the Integer is unboxed only after I() returns true, so a null
        // value throws NullPointerException only in that case.
        if (fragmentManager.I() && level == 80) {
            fragmentManager.m(false);
        }

    }
}
