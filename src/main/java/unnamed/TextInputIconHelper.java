/*
 * Static helpers for the icon buttons of a TextInputLayout: tint the icon's drawable, map an int
 * to an ImageView.ScaleType, and set focus, click and accessibility flags from the listeners
 * present. Both tint methods resolve a stateful color list against the layout's drawable state
 * followed by the button's, then apply that single color, so the tint does not follow later state
 * changes until a method is called again.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public final class TextInputIconHelper {
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // Wrapping and mutating lets the tint apply to this drawable alone and not to other
            // users of the same drawable.
            drawable = DrawableCompat.wrap(drawable).mutate();
            // A null or stateless list is applied as it is, and a null list clears the tint.
            if (colorStateList == null || !colorStateList.isStateful()) {
                DrawableCompat.setTintList(drawable, colorStateList);
            } else {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // Merges the two state arrays: layout states [a, b] and button states [c] give [a,
                // b, 0] after copyOf, then [a, b, c] after arraycopy.
                int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
                int defaultColor = colorStateList.getDefaultColor();
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(copyOf, defaultColor)));
            }
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        // Wrapping may return a different object, so the button gets the drawable back only when
        // it changed; a null drawable leaves the button untouched.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * 0 to 3 give FIT_XY, FIT_START, FIT_CENTER and FIT_END, 5 gives CENTER_CROP, 6 gives
     * CENTER_INSIDE, and any other value, 4 included, gives CENTER.
     */
    public static ImageView.ScaleType scaleTypeFor(int i) {
        if (i == 0) {
            return ImageView.ScaleType.FIT_XY;
        }
        if (i == 1) {
            return ImageView.ScaleType.FIT_START;
        }
        if (i == 2) {
            return ImageView.ScaleType.FIT_CENTER;
        }
        if (i == 3) {
            return ImageView.ScaleType.FIT_END;
        }
        if (i != 5) {
            return i != 6 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_INSIDE;
        }
        return ImageView.ScaleType.CENTER_CROP;
    }

    public static void tintIconDrawable(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        // Does nothing without a drawable or with a null or stateless list, leaving any existing
        // tint in place.
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
            int colorForState = colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor());
            Drawable wrap = DrawableCompat.wrap(drawable);
            Drawable mutate = wrap.mutate();
            DrawableCompat.setTintList(mutate, ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutate);
        }
    }

    public static void syncInteractionState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListeners = ViewCompat.hasOnClickListeners(checkableImageButton);
        boolean z = onLongClickListener != null;
        boolean z2 = true;
        boolean z3 = hasOnClickListeners || z;
        // The button is focusable when either listener exists, but clickable and pressable only
        // with a click listener, and long-clickable only with a long-click listener.
        checkableImageButton.setFocusable(z3);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(z);
        if (!z3) {
            z2 = false;
        }
        // 1 and 2 are ViewCompat's IMPORTANT_FOR_ACCESSIBILITY_YES and NO, so a button with no
        // listeners is hidden from accessibility services.
        ViewCompat.setImportantForAccessibility(checkableImageButton, z2 ? 1 : 2);
    }
}
