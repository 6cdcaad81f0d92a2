/*
 * Four shared FadeEvaluators, each of which builds a FadeResult from two alpha values on the 0–255
 * scale plus a boolean. Each value is either fixed or computed by Interpolation.lerp from a start
 * value, the bounds f2 and f3, an end value and the position f.
 */
package unnamed;

public final class ColorFadeTransitions {
    public static final FadeEvaluator fadeIn = new FadeEvaluator() {
        @Override
        public final FadeResult evaluate(float f, float f2, float f3) {
            // The first value stays at 255 while the second moves from 0 toward 255. Only this
            // evaluator sets the flag to true.
            return new FadeResult(255, Interpolation.lerp(0, f2, f3, 255, f), true);
        }
    };
    public static final FadeEvaluator fadeOut = new FadeEvaluator() {
        @Override
        public final FadeResult evaluate(float f, float f2, float f3) {
            // Mirrors fadeIn: the first value moves from 255 toward 0 while the second stays at
            // 255.
            return new FadeResult(Interpolation.lerp(255, f2, f3, 0, f), 255, false);
        }
    };
    public static final FadeEvaluator crossFade = new FadeEvaluator() {
        @Override
        public final FadeResult evaluate(float f, float f2, float f3) {
            // Both values are interpolated over the same f2..f3 range, so one falls while the
            // other rises.
            return new FadeResult(Interpolation.lerp(255, f2, f3, 0, f), Interpolation.lerp(0, f2, f3, 255, f), false);
        }
    };
    public static final FadeEvaluator crossFadeMidpoint = new FadeEvaluator() {
        @Override
        public final FadeResult evaluate(float f, float f2, float f3) {
            // threshold splits the range, so the first value runs over f2..threshold and the
            // second over threshold..f3. The two values therefore change in sequence rather than
            // together.
            float threshold = FloatArithmetic.interpolate(f3, f2, 0.35f, f2);
            return new FadeResult(Interpolation.lerp(255, f2, threshold, 0, f), Interpolation.lerp(0, threshold, f3, 255, f), false);
        }
    };
}
