/*
 * Returns the position of BlendMode.DST_IN within the platform BlendMode enum.
 */
package unnamed;

import android.graphics.BlendMode;

public final class BlendModeUtils {
    public static int getDstInOrdinal() {
        return BlendMode.DST_IN.ordinal();
    }
}
