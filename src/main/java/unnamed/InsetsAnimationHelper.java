/*
 * Sets the given insets on a window insets animation controller, with full opacity and a fraction
 * of zero.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimationController;

public final class InsetsAnimationHelper {
    public static void applyInsetsAndAlpha(
            WindowInsetsAnimationController controller,
            Insets insets) {
        controller.setInsetsAndAlpha(insets, /*alpha*/ 1f, /*fraction*/ 0f);
    }
}
