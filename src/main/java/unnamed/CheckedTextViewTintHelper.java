/*
 * Applies a stored check-mark tint list and tint mode to an AppCompatCheckedTextView. The
 * hasTintList and hasTintMode flags record which of the two values are applied; a flag set with a
 * null value still passes null to the tint call. applyCheckMarkTint replaces the view's check-mark
 * drawable with a tinted, wrapped copy.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CheckedTextViewCompat;

public final class CheckedTextViewTintHelper {
    public final AppCompatCheckedTextView checkedTextView;
    public boolean hasPendingUpdate;
    public ColorStateList checkMarkTintList = null;
    public PorterDuff.Mode checkMarkTintMode = null;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public CheckedTextViewTintHelper(AppCompatCheckedTextView appCompatCheckedTextView) {
        this.checkedTextView = appCompatCheckedTextView;
    }

    public final void applyCheckMarkTint() {
        AppCompatCheckedTextView appCompatCheckedTextView = this.checkedTextView;
        Drawable checkMarkDrawable = CheckedTextViewCompat.getCheckMarkDrawable(appCompatCheckedTextView);
        // Without a check-mark drawable there is nothing to tint.
        if (checkMarkDrawable == null) {
            return;
        }
        // When neither flag is set, the existing drawable is left in place and not rewrapped.
        if (this.hasTintList || this.hasTintMode) {
            // mutate() gives the wrapped drawable its own state, so the tint does not spread to
            // other drawables built from the same resource.
            Drawable tintedDrawable = DrawableCompat.wrap(checkMarkDrawable).mutate();
            if (this.hasTintList) {
                DrawableCompat.setTintList(tintedDrawable, this.checkMarkTintList);
            }
            if (this.hasTintMode) {
                DrawableCompat.setTintMode(tintedDrawable, this.checkMarkTintMode);
            }
            // The new drawable takes on the view's current drawable state at once instead of
            // waiting for the next state change.
            if (tintedDrawable.isStateful()) {
                tintedDrawable.setState(appCompatCheckedTextView.getDrawableState());
            }
            appCompatCheckedTextView.setCheckMarkDrawable(tintedDrawable);
        }
    }
}
