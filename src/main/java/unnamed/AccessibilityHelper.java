/*
 * Static helpers that call the platform accessibility timeout API and the WindowInsets.Builder
 * copy constructor.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityHelper {
    public static int getRecommendedTimeout(AccessibilityManager accessibilityManager) {
        // Returns the user's preferred timeout for the given flags, or the 5000 ms default when
        // none applies.
        return accessibilityManager.getRecommendedTimeoutMillis(5000, 7);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
