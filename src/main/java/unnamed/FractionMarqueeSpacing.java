/*
 * Marquee spacing that is a fixed fraction of the container width, rounded to an int; for example,
 * fraction 0.25 with a 300 px container gives 75.
 */
package unnamed;

import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class FractionMarqueeSpacing implements MarqueeSpacing {
    public final float fraction;

    public FractionMarqueeSpacing(float f) {
        this.fraction = f;
    }

    @Override
    public final int calculateSpacing(Density density, int i, int i2) {
        MarqueeSpacing.Companion companion = MarqueeSpacing.Companion.a;
        return FloatRounding.roundToInt(i2 * this.fraction);
    }
}
