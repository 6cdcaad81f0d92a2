/*
 * Drawable that draws nothing, reports opacity 0 and ignores alpha and color filters, plus two
 * static constants.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableConstants extends Drawable {
    public static final int DEFAULT_VALUE;
    public static final double COS_45;

    static {
        DEFAULT_VALUE = 0;
        // Cosine of 45 degrees, about 0.7071, computed once when the class loads.
        COS_45 = Math.cos(Math.toRadians(45.0d));
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // Opacity is 0 whatever alpha or filter has been set, since both setters discard their
        // input.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
