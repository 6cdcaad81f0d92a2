/*
 * Accessibility delegate that fills in a view's node info as usual and then removes the node's
 * content description.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class NoContentDescriptionDelegate extends AccessibilityDelegateCompat
{
    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // This must come after the super call, which fills in the node from the view; clearing
        // earlier would be overwritten.
        accessibilityNodeInfoCompat.setContentDescription(null);
    }

    /**
     * The given platform delegate is handed to AccessibilityDelegateCompat.
     */
    public NoContentDescriptionDelegate(final View.AccessibilityDelegate delegate) {
        super(delegate);
    }
}
