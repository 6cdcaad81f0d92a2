/*
 * Keeps the Compose accessibility delegate's l_2 list in step with the system accessibility
 * switch. On every state change it either asks the AccessibilityManager held in g_2 for the
 * enabled services or stores an empty list.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

public final class AccessibilityStateHandler implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public AccessibilityStateHandler(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        AndroidComposeViewAccessibilityDelegateCompat accessibilityDelegateCompat = this.delegate;
        // Passing -1 sets every feedback-type bit, so services of all feedback kinds are returned;
        // when accessibility is off, no query is made at all.
        List<AccessibilityServiceInfo> enabledServices = z
                ? accessibilityDelegateCompat.g_2.getEnabledAccessibilityServiceList(-1)
                : CollectionsKt__CollectionsKt.emptyList();
        accessibilityDelegateCompat.l_2 = enabledServices;
    }
}
