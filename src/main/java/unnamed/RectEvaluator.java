package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * This evaluator linearly interpolates between the left, top, right, and bottom coordinates of two
 * {@link Rect Rects}, truncating each interpolated offset to an integer.
 */
public final class RectEvaluator implements TypeEvaluator {
    /**
     * When null, a new Rect is returned on every evaluate call. When non-null, mRect will be
     * modified and returned on every evaluate.
     */
    public Rect mRect;

    /**
     * Each edge is start + (int)(delta * fraction), truncated toward zero. For example, left 0→10
     * at 0.25 gives 2, and 10→0 gives 8. Fractions outside 0..1 extrapolate.
     */
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Rect startRect = (Rect) startValue;
        Rect endRect = (Rect) endValue;
        int left = startRect.left + (int) ((endRect.left - startRect.left) * fraction);
        int top = startRect.top + (int) ((endRect.top - startRect.top) * fraction);
        int right = startRect.right + (int) ((endRect.right - startRect.right) * fraction);
        int bottom = startRect.bottom + (int) ((endRect.bottom - startRect.bottom) * fraction);
        // A shared mRect is overwritten on each call, so callers that keep a result must copy it
        // first.
        Rect rect = mRect;
        if (rect == null) {
            return new Rect(left, top, right, bottom);
        } else {
            rect.set(left, top, right, bottom);
            return rect;
        }
    }
}
