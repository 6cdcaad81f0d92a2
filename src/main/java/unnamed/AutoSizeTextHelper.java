/*
 * Holds auto-size text settings for one TextView and captures that view and its Context at
 * construction. The minimum, maximum and step sizes start at -1, the preset size array starts
 * empty and hasAutoSize starts false. sanitizeTextSizes normalises a preset size array, and
 * isNotAppCompatEditText reports whether the view is anything other than an AppCompatEditText.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoSizeTextHelper {
    public float autoSizeMaxTextSize;
    public float autoSizeMinTextSize;
    public float autoSizeStepSize;
    public int[] autoSizeTextSizes;
    public int autoSizeTextType;
    public final Context context;
    public boolean hasAutoSize;
    public final TextView textView;

    static {
        new RectF();
        new ConcurrentHashMap();
    }

    public static class AutoSizeBase {
    }

    public static class AutoSizeLegacy extends AutoSizeBase {
    }

    public static final class AutoSizeApi29 extends AutoSizeLegacy {
    }

    public AutoSizeTextHelper(TextView textView) {
        this.autoSizeTextType = 0;
        this.autoSizeMinTextSize = -1.0f;
        this.autoSizeMaxTextSize = -1.0f;
        this.autoSizeStepSize = -1.0f;
        this.autoSizeTextSizes = new int[0];
        this.hasAutoSize = false;
        this.textView = textView;
        this.context = textView.getContext();
        if (Build.VERSION.SDK_INT >= 29) {
            new AutoSizeApi29();
        } else {
            new AutoSizeLegacy();
        }
    }

    // Sorts the sizes and drops non-positive and duplicate entries
    public static int[] sanitizeTextSizes(int[] textSizes) {
        int length = textSizes.length;
        if (length != 0) {
            // Sorts the caller's array in place, so the input is reordered even when that same
            // array is returned.
            Arrays.sort(textSizes);
            ArrayList uniqueSizes = new ArrayList();
            for (int index = 0; index < length; index++) {
                int size = textSizes[index];
                // uniqueSizes stays sorted because the input is sorted, which binarySearch needs;
                // a negative result means the size is not yet in the list. Example: {12, 0, 12, 8}
                // sorts to {0, 8, 12, 12} and keeps [8, 12].
                if (size > 0 && Collections.binarySearch(uniqueSizes, Integer.valueOf(size)) < 0) {
                    uniqueSizes.add(Integer.valueOf(size));
                }
            }
            // A new array is built only when an entry was dropped; otherwise the same, now sorted,
            // array is returned. An empty input is returned as is.
            if (length != uniqueSizes.size()) {
                int[] result = new int[uniqueSizes.size()];
                for (int resultIndex = 0; resultIndex < uniqueSizes.size(); resultIndex++) {
                    result[resultIndex] = ((Integer) uniqueSizes.get(resultIndex)).intValue();
                }
                return result;
            }
        }
        return textSizes;
    }

    public final boolean isNotAppCompatEditText() {
        return !(this.textView instanceof AppCompatEditText);
    }
}
