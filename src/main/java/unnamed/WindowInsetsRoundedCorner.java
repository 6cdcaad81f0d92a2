/*
 * Static helper that reads one rounded corner from window insets; the platform returns null when
 * that corner is not rounded.
 */
package unnamed;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class WindowInsetsRoundedCorner {
    // 1 is RoundedCorner.POSITION_TOP_RIGHT
    public static RoundedCorner getRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }
}
