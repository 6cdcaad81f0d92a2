/*
 * Static wrappers over single graphics calls: building Insets that have only a bottom value, and
 * setting a RenderNode's vertical pivot.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;

public final class RenderCompat {

    public static Insets insetsBottom(final int bottom) {
        // Left, top and right stay zero; for example insetsBottom(24) gives insets of 0, 0, 0 and
        // 24.
        return Insets.of(0, 0, 0, bottom);
    }

    public static void setPivotYCompat(final RenderNode renderNode, final float pivotY) {
        renderNode.setPivotY(pivotY);
    }
}
