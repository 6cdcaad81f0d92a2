/*
 * Returns the ordinal of BlendMode.DST_ATOP, which needs API level 29 or higher.
 */
package unnamed;

import android.graphics.BlendMode;

public final class BlendModeCompat2 {
    public static int dstAtopOrdinal() {
        return BlendMode.DST_ATOP.ordinal();
    }
}
