/*
 * Returns the ordinal of the platform SOFT_LIGHT blend mode.
 */
package unnamed;

import android.graphics.BlendMode;

public final class BlendModeUtil {
    public static int softLightOrdinal() {
        return BlendMode.SOFT_LIGHT.ordinal();
    }
}
