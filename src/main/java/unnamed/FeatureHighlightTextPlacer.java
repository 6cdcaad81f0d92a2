/*
 * Sizes and places the text of a Cast feature highlight: the constructor reads pixel dimensions
 * from its resources, measureText fixes the text width, and computeTextLeft picks a clamped left
 * edge beside a center point.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.cast.framework.R;
import com.google.android.gms.cast.framework.internal.featurehighlight.zzh;

public final class FeatureHighlightTextPlacer {
    public final zzh featureHighlight;
    public final int innerRadius;
    public final int innerMargin;
    public final int textMaxWidth;
    public final int textHorizontalOffset;
    public final Rect rect = new Rect();

    public FeatureHighlightTextPlacer(zzh featureHighlight) {
        this.featureHighlight = featureHighlight;
        Resources res = featureHighlight.getResources();
        this.innerRadius = res.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_inner_radius);
        this.innerMargin = res.getDimensionPixelOffset(R.dimen.cast_libraries_material_featurehighlight_inner_margin);
        this.textMaxWidth = res.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_text_max_width);
        this.textHorizontalOffset = res.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_text_horizontal_offset);
    }

    public final void measureText(View text, int availableWidth, int availableHeight) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) text.getLayoutParams();
        int maxWidth = availableWidth - params.leftMargin - params.rightMargin;
        // Example: 400 available minus margins 16 and 16 gives 368, capped to 300 if that is the
        // max; height is only an upper bound.
        maxWidth = Math.min(maxWidth, this.textMaxWidth);
        text.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.AT_MOST));
    }

    public final int computeTextLeft(View text, int minLeft, int maxRight, int textWidth, int centerX) {
        ViewGroup.MarginLayoutParams textParams = (ViewGroup.MarginLayoutParams) text.getLayoutParams();
        int left;
        // When the center is nearer the left bound, or equally near, the text shifts right by the
        // offset; otherwise it shifts left.
        if (centerX - minLeft <= maxRight - centerX) {
            left = (centerX - (textWidth / 2)) + this.textHorizontalOffset;
        } else {
            left = (centerX - (textWidth / 2)) - this.textHorizontalOffset;
        }
        // Example: bounds 0 to 1000, center 200, width 300, offset 20 and margins 16 give 70,
        // passing both checks; the left check wins when the text is wider than the span.
        if (left - textParams.leftMargin < minLeft) {
            return minLeft + textParams.leftMargin;
        }
        if ((textWidth + left) + textParams.rightMargin > maxRight) {
            return (maxRight - textWidth) - textParams.rightMargin;
        }
        return left;
    }
}
