package unnamed;

import android.graphics.BlendMode;

public final class BlendModeHelper3 {
    public static int dstOutOrdinal() {
        // Returns the enum ordinal of the Android blend mode DST_OUT.
        return BlendMode.DST_OUT.ordinal();
    }
}
