/*
 * Sets the alpha of layout.z by linear interpolation from startAlpha to endAlpha as the animation
 * progresses.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {
    public final int endAlpha;
    public final int startAlpha;
    public final SwipeRefreshLayout layout;

    /**
     * i is stored as the start alpha and i2 as the end alpha.
     */
    public SwipeAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int i, int i2) {
        this.layout = swipeRefreshLayout;
        this.startAlpha = i;
        this.endAlpha = i2;
    }

    /**
     * At interpolated time 0.5 with start 255 and end 76: (76 - 255) * 0.5 + 255 = 165.5, and the
     * int cast gives 165.
     */
    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        (this.layout).z.setAlpha((int)((this.endAlpha - this.startAlpha) * f + this.startAlpha));
    }
}
