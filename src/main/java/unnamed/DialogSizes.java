/*
 * Picks the media route dialog width in pixels. A screen narrower than tall uses the minor-width
 * resource; square or wider screens use the major one. The value is resolved as an absolute
 * dimension or as a fraction of the screen width.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.mediarouter.R;

public final class DialogSizes {
    public static int getDialogWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        boolean z = displayMetrics.widthPixels < displayMetrics.heightPixels;
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(z ? R.dimen.mr_dialog_fixed_width_minor : R.dimen.mr_dialog_fixed_width_major, typedValue, true);
        int i = typedValue.type;
        float height = -2.0f;
        // 5 is a dimension value, 6 a fraction of the screen width; anything else means wrap content (-2)
        if (i == 5) {
            return (int) typedValue.getDimension(displayMetrics);
        }
        if (i == 6) {
            // Both bases are the screen width, so a fraction of 0.5 on a 1080-pixel-wide screen
            // gives 540, truncated to int.
            height = typedValue.getFraction(displayMetrics.widthPixels, displayMetrics.widthPixels);
        }
        return (int) height;
    }
}
