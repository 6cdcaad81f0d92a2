/*
 * Returns the ordinal of BlendMode.DARKEN, an enum that needs API 29 or higher.
 */
package unnamed;

import android.graphics.BlendMode;

public final class BlendModes {
    public static int getDarkenOrdinal() {
        return BlendMode.DARKEN.ordinal();
    }
}
