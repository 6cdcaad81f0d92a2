/*
 * Wraps an existing view accessibility delegate so that the host view's accessibility node carries
 * the badge drawable's content description.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.badge.BadgeDrawable;

public final class BadgeAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BadgeDrawable badgeDrawable;

    public BadgeAccessibilityDelegate(View.AccessibilityDelegate accessibilityDelegate, BadgeDrawable badgeDrawable) {
        super(accessibilityDelegate);
        this.badgeDrawable = badgeDrawable;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The base call fills in the default node info first; setting the description afterwards
        // replaces whatever description that step put there.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(this.badgeDrawable.getContentDescription());
    }
}
