/*
 * Exposes the enum ordinal of BlendMode.HARD_LIGHT as a plain int.
 */
package unnamed;

import android.graphics.BlendMode;

public final class BlendModeOrdinals {
    public static int hardLightOrdinal() {
        return BlendMode.HARD_LIGHT.ordinal();
    }
}
