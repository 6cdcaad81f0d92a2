/*
 * Abstract base for an orientation-specific RecyclerView item transform. Subclasses supply
 * rectangle creation and interpolation, the layout's four edges, a start and end index, a per-item
 * fraction from the layout params, and the positioning and transforming of children. mode is fixed
 * at construction for subclasses to read.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTransformHelper {
    public final int mode;

    public RecyclerTransformHelper(int mode) {
        this.mode = mode;
    }

    public abstract RectF createRect(float left, float top, float right, float bottom);

    /**
     * Writes its result into target instead of returning a new rectangle, so callers can reuse one
     * RectF.
     */
    public abstract void computeInterpolatedRect(RectF target, RectF start, RectF end);

    /**
     * Same out-parameter contract as computeInterpolatedRect: the result goes into target.
     */
    public abstract void computeRevealRect(RectF target, RectF start, RectF end);

    public abstract float getItemFraction(RecyclerView.LayoutParams layoutParams);

    public abstract int getLeftEdge();

    public abstract int getTopEdge();

    public abstract int getRightEdge();

    public abstract int getBottomEdge();

    public abstract int getStartIndex();

    public abstract int getEndIndex();

    public abstract void positionChild(View child, int start, int end);

    public abstract void transformChild(View child, Rect bounds, float offset, float fraction);
}
