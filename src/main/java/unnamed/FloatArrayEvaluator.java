/*
 * Interpolates float arrays element by element for an animator, writing into the same result array
 * and returning it on each call.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    public float[] result;

    @Override
    public final float[] evaluate(float f, float[] startValues, float[] endValues) {
        float[] out = this.result;

        // result must be set first, and both inputs need at least result.length elements.
        for (int i = 0; i < out.length; i++) {
            float start = startValues[i];
            out[i] = MathUtils2.interpolate(endValues[i], start, f, start);
        }
        return out;
    }
}
