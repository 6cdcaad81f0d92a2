/*
 * Sets whether the inset types in the given mask are visible on the builder.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsBuilderHelper {
    public static void setVisibility(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }
}
