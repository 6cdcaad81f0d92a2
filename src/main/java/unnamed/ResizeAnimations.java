/*
 * Two resize strategies for animating between a start and an end size. Each one interpolates one
 * dimension, scales both shapes to it, and trims a rectangle to show shrinking along the other
 * axis.
 */
package unnamed;

import android.graphics.RectF;

public final class ResizeAnimations {
    public static final ResizeAnimator shrinkToBottom = new ResizeAnimator() {
        @Override
        public final ResizeState createState(float fraction, float startFraction, float endFraction, float startWidth, float startHeight, float endWidth, float endHeight) {
            // Interpolates the width between start and end by fraction within the given range.
            // Both shapes are then scaled so their widths match it.
            float newDim = ViewGeometry.interpolateClamped(startWidth, endWidth, startFraction, endFraction, fraction, true);
            float startScale = newDim / startWidth;
            float endScale = newDim / endWidth;
            // For example, a start width of 100, an end width of 50 and an interpolated width of
            // 80 give scales of 0.8 and 1.6, which multiply the start and end heights. A zero
            // start width yields an infinite or NaN scale.
            return new ResizeState(startScale, endScale, newDim, startHeight * startScale, newDim, endHeight * endScale);
        }

        @Override
        public final boolean isShrinking(ResizeState resizeState) {
            // Counts as shrinking only when the scaled start is taller than the scaled end.
            return resizeState.startHeight > resizeState.endHeight;
        }

        @Override
        public final void applyToRect(RectF rect, float fraction, ResizeState state) {
            // Moves only the bottom edge. For example, heights 80 and 40 at fraction 0.5 move it
            // up by 20.
            rect.bottom -= Math.abs(state.endHeight - state.startHeight) * fraction;
        }
    };

    public static final ResizeAnimator shrinkHorizontally = new ResizeAnimator() {
        @Override
        public final ResizeState createState(float fraction, float startFraction, float endFraction, float startWidth, float startHeight, float endWidth, float endHeight) {
            // Mirrors the first strategy, with height as the interpolated dimension and widths
            // scaled to match.
            float newDim = ViewGeometry.interpolateClamped(startHeight, endHeight, startFraction, endFraction, fraction, true);
            float startScale = newDim / startHeight;
            float endScale = newDim / endHeight;
            return new ResizeState(startScale, endScale, startWidth * startScale, newDim, endWidth * endScale, newDim);
        }

        @Override
        public final boolean isShrinking(ResizeState resizeState) {
            return resizeState.startWidth > resizeState.endWidth;
        }

        @Override
        public final void applyToRect(RectF rect, float fraction, ResizeState state) {
            // Splits the width difference across both sides. For example, widths 100 and 60 at
            // fraction 1 trim 20 from each edge.
            float delta = (Math.abs(state.endWidth - state.startWidth) / 2.0f) * fraction;
            rect.left += delta;
            rect.right -= delta;
        }
    };
}
