/*
 * Insets listener that computes the overlap of system-bar and tappable-element insets, both as
 * currently visible and ignoring visibility, and stores them on the shared
 * WindowInsetsBackgroundTracker. The tracker's listeners are notified only when either value
 * differs from what is stored. The incoming insets are returned unchanged, so nothing is consumed.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

public final class WindowInsetsDispatcher implements OnApplyWindowInsetsListener {
    public final WindowInsetsBackgroundTracker tracker;

    public WindowInsetsDispatcher(WindowInsetsBackgroundTracker windowInsetsBackgroundTracker) {
        this.tracker = windowInsetsBackgroundTracker;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsBackgroundTracker windowInsetsBackgroundTracker = this.tracker;
        ArrayList<WindowInsetsBackgroundTracker.InsetsAnimationListener> arrayList = windowInsetsBackgroundTracker.listeners;
        // Insets.min takes the smaller value on each side; e.g. a system-bar bottom of 48 with a
        // tappable bottom of 0 gives 0.
        Insets insets = Insets.min(windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()), windowInsetsCompat.getInsets(WindowInsetsCompat.Type.tappableElement()));
        Insets insetsIgnoringVisibility = Insets.min(windowInsetsCompat.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()), windowInsetsCompat.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.tappableElement()));
        // Comparing both values means listeners fire once per real change, not on every inset
        // dispatch; the tracker fields are updated before any listener runs.
        if (!insets.equals(windowInsetsBackgroundTracker.lastInsets) || !insetsIgnoringVisibility.equals(windowInsetsBackgroundTracker.targetInsets)) {
            windowInsetsBackgroundTracker.lastInsets = insets;
            windowInsetsBackgroundTracker.targetInsets = insetsIgnoringVisibility;
            // Walking the list from last index to first lets a listener remove itself during its
            // callback without disturbing the listeners still to be visited.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                arrayList.get(size).onInsetsBoundsChanged(insets, insetsIgnoringVisibility);
            }
        }
        return windowInsetsCompat;
    }
}
