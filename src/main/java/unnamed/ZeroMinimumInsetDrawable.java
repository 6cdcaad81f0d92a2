/*
 * InsetDrawable that reports -1 for minimum width and height and returns false from getPadding.
 * Layout therefore gets no minimum size and no padding from it, while the insets still apply to
 * the wrapped drawable.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class ZeroMinimumInsetDrawable extends InsetDrawable {
    public ZeroMinimumInsetDrawable(Drawable drawable, int i, int i2, int i3, int i4) {
        super(drawable, i, i2, i3, i4);
    }

    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return false;
    }
}
