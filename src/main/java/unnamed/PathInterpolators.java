/*
 * Shared cubic Bézier easing curves running from (0,0) to (1,1), where the four arguments are the
 * two control points.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class PathInterpolators {
    public static final Interpolator accelerate = PathInterpolatorCompat.create(0.4f, 0.0f, 1.0f, 1.0f);
    public static final Interpolator decelerate = PathInterpolatorCompat.create(0.0f, 0.0f, 0.2f, 1.0f);
    /**
     * Combines the first control point of accelerate with the second of decelerate.
     */
    public static final Interpolator standard = PathInterpolatorCompat.create(0.4f, 0.0f, 0.2f, 1.0f);
}
