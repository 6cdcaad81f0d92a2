/*
 * TextInputLayout length counter that returns an Editable's character count, or 0 for null. Two
 * static helpers also append line segments to a Compose PathBuilder.
 */
package unnamed;

import android.text.Editable;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.material.textfield.TextInputLayout;

public final class EditableLengthCounter implements TextInputLayout.LengthCounter {
    /**
     * Adds four segments: relative vertical by f1, relative horizontal by f2, relative vertical by
     * f3, then an absolute horizontal line to x = f4.
     */
    public static void addRelativeStairs(PathBuilder builder, float f1, float f2, float f3, float f4) {
        builder.verticalLineToRelative(f1);
        builder.horizontalLineToRelative(f2);
        builder.verticalLineToRelative(f3);
        builder.horizontalLineTo(f4);
    }

    /**
     * Starts a new subpath at (f1, f2), moves right by f3, then draws a vertical line to absolute
     * y = f4.
     */
    public static void addCornerPath(PathBuilder builder, float f1, float f2, float f3, float f4) {
        builder.moveTo(f1, f2);
        builder.horizontalLineToRelative(f3);
        builder.verticalLineTo(f4);
    }

    @Override
    public int countLength(Editable editable) {
        int ignoredConstant = TextInputLayout.I0;
        if (editable != null) {
            return editable.length();
        }
        return 0;
    }
}
