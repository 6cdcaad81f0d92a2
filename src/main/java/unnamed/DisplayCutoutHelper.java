/*
 * Static helper that sets a display cutout on a WindowInsets.Builder, a class that only exists
 * from API 29 on.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

public final class DisplayCutoutHelper {
    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }
}
