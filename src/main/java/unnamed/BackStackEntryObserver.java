/*
 * Keeps a NavBackStackEntry in a caller-owned list in step with lifecycle events: ON_START adds
 * it, ON_STOP removes it, and with keepInStack set it is added on any event as well.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class BackStackEntryObserver implements LifecycleEventObserver {
    public final boolean keepInStack;
    public final List backStack;
    public final NavBackStackEntry entry;

    public BackStackEntryObserver(NavBackStackEntry navBackStackEntry, List list, boolean keepInStack) {
        this.keepInStack = keepInStack;
        this.backStack = list;
        this.entry = navBackStackEntry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        boolean keepInStack = this.keepInStack;
        List list = this.backStack;
        NavBackStackEntry navBackStackEntry = this.entry;
        // The contains checks stop the same entry from being added to the list twice.
        if (keepInStack && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        if (event == startEvent && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        // Removal runs after both adds, so with keepInStack set an ON_STOP event adds the entry if
        // it is absent and then removes it, leaving it out of the list.
        if (event == Lifecycle.Event.ON_STOP) {
            list.remove(navBackStackEntry);
        }
    }
}
