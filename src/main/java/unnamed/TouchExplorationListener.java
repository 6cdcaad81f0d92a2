/*
 * Listener that, on any change to touch exploration, refreshes the delegate's l_2 with a fresh
 * result of g_2.getEnabledAccessibilityServiceList(-1).
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class TouchExplorationListener implements android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat view;

    public TouchExplorationListener(AndroidComposeViewAccessibilityDelegateCompat accessibilityDelegate) {
        this.view = accessibilityDelegate;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        AndroidComposeViewAccessibilityDelegateCompat accessibilityDelegate = view;
        // The new state argument is ignored; the list is re-queried whether exploration turned on
        // or off.
        accessibilityDelegate.l_2 = accessibilityDelegate.g_2.getEnabledAccessibilityServiceList(-1);
    }
}
