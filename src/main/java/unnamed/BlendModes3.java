/*
 * Returns the SRC_OUT blend mode's position in the BlendMode enum as an int.
 */
package unnamed;

import android.graphics.BlendMode;

public final class BlendModes3 {
    public static int srcOutOrdinal() {
        return BlendMode.SRC_OUT.ordinal();
    }
}
