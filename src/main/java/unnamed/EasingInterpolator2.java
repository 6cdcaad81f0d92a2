/*
 * Adapts an Easing curve to DifferentialInterpolator and remembers the last input so that the
 * velocity can be read afterwards.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.DifferentialInterpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

public final class EasingInterpolator2 implements DifferentialInterpolator {
    public final Easing mTimeSpline;
    public float mLastInput = 0.0f;

    public EasingInterpolator2(Easing timeSpline) {
        this.mTimeSpline = timeSpline;
    }

    @Override // androidx.constraintlayout.core.motion.utils.DifferentialInterpolator
    public final float getInterpolation(float t) {
        double d = t;
        // getVelocity uses this stored input, so it reflects the most recent getInterpolation
        // call. Before any such call, it evaluates the slope at 0.
        this.mLastInput = t;
        return (float) this.mTimeSpline.get(d);
    }

    @Override // androidx.constraintlayout.core.motion.utils.DifferentialInterpolator
    public final float getVelocity() {
        return (float) this.mTimeSpline.getDiff(this.mLastInput);
    }
}
