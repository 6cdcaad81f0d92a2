/*
 * Maps an animation fraction through a table of evenly spaced stop values. It finds the two stops
 * that bracket the fraction and blends them with FloatInterpolator. Subclasses supply the table.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class ArrayInterpolator implements Interpolator {
    public final float[] stops;
    public final float stepSize;

    public ArrayInterpolator(float[] stops) {
        this.stops = stops;
        // Width of one segment in fraction space; 5 stops give 0.25. The table needs at least two
        // stops.
        stepSize = 1.0F / (stops.length - 1);
    }

    @Override
    public float getInterpolation(float fraction) {
        // Fractions at or past either end clamp to exactly 0 or 1 rather than reading the table.
        if (fraction >= 1.0F) {
            return 1.0F;
        }
        if (fraction <= 0.0F) {
            return 0.0F;
        }
        float[] stops = this.stops;
        // Pick the table segment the fraction falls into and interpolate within it
        int min = Math.min((int) ((stops.length - 1) * fraction), stops.length - 2);
        float stepSize = this.stepSize;
        float f1 = stops[min];
        // Position inside the segment: (0.6 - 2 * 0.25) / 0.25 = 0.4.
        return FloatInterpolator.interpolate(stops[min + 1], f1, (fraction - min * stepSize) / stepSize, f1);
    }
}
