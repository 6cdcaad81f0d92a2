/*
 * Returns the position of BlendMode.LUMINOSITY in the enum's declaration order.
 */
package unnamed;

import android.graphics.BlendMode;

public final class BlendModeHelper {
    public static int getLuminosityOrdinal() {
        return BlendMode.LUMINOSITY.ordinal();
    }
}
