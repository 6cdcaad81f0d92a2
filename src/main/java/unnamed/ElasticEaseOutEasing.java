/*
 * Elastic ease-out curve that overshoots 1 and oscillates with decaying amplitude before settling
 * at 1.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class ElasticEaseOutEasing implements Easing {
    @Override
    public final float transform(float fraction) {
        EasingFunctionsKt.a.getClass();
        if (fraction == 0.0f) {
            return 0.0f;
        }
        // Unpinned, fraction 1 would give about 1 + 0.5/1024, roughly 1.0005.
        if (fraction == 1.0f) {
            return 1.0f;
        }
        // At t = 0.5 this gives 2^-5·sin(4.25·2π/3) + 1 = 1 + 0.5/32 = 1.015625.
        return (float) ((((double) ((float) Math.pow(2.0d, fraction * (-10)))) * Math.sin(((fraction * 10) - 0.75f) * 2.0943951023931953d)) + 1.0d);
    }
}
