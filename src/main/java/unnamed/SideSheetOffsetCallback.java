/*
 * Offset rules for a SideSheetBehavior whose sheet is measured from the parent's right edge and
 * right margin. Every position comes from the behavior's fields n, m and p. n serves as both the
 * expanded and the maximum offset. The collapsed offset, which is also the minimum, is n minus m
 * minus p, clamped at zero.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetOffsetCallback extends SideSheetCallbackBase {

    public final SideSheetBehavior<? extends View> sideSheet;

    public SideSheetOffsetCallback(SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sideSheet = sideSheetBehavior;
    }

    @Override
    public final float calculateFraction(int i) {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sideSheet;
        float f = sideSheetBehavior.n - i;
        float collapsedOffset = getCollapsedOffset();
        float f2 = sideSheetBehavior.n;
        // Gives 0 at n and 1 at the collapsed offset: with n 1080 and collapsed 780, an i of 930
        // yields 150 / 300 = 0.5.
        return f / (f2 - collapsedOffset);
    }

    @Override
    public final int getCollapsedOffset() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sideSheet;
        // Clamped so it never goes negative: n 1080, m 300 and p 0 give 780, while m 1200 gives 0.
        return Math.max(0, sideSheetBehavior.n - sideSheetBehavior.m - sideSheetBehavior.p);
    }

    @Override
    public final int getExpandedOffset() {
        return this.sideSheet.n;
    }

    @Override
    public final int getMarginOffset(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public final int getMaxOffset() {
        return this.sideSheet.n;
    }

    @Override
    public final int getMinOffset() {
        return getCollapsedOffset();
    }

    @Override
    public final int getParentOffset(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    @Override
    public final int getRightMarginOffset(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public final <V extends View> int getViewOffset(V view) {
        // Shifts the view's left edge by p, so a left of 800 with p 20 gives 780.
        return view.getLeft() - this.sideSheet.p;
    }

    @Override
    public final int getZeroOffset() {
        return 0;
    }

    @Override
    public final boolean isDraggingLeft(float f) {
        return f < 0.0f;
    }

    @Override
    public final boolean isFlingVelocity(float f, float f2) {
        // A fling needs the first velocity to exceed the second in size and also to exceed 500: f
        // 600 with f2 100 qualifies, while f 400 does not.
        if (Math.abs(f) <= Math.abs(f2) || Math.abs(f) <= 500.0f) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isReleaseBeyondThreshold(View view, float f) {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sideSheet;
        int right = view.getRight();
        // Scales the velocity by the hide friction and adds the right edge; any sum whose
        // magnitude exceeds 0.5 counts.
        if (Math.abs((sideSheetBehavior.getHideFriction() * f) + ((float) right)) > 0.5f) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean shouldHide(View view) {
        // Hides once the left edge passes the integer midpoint of n and the collapsed offset, for
        // example past 930 when those are 1080 and 780.
        if (view.getLeft() > (this.sideSheet.n + getCollapsedOffset()) / 2) {
            return true;
        }
        return false;
    }

    @Override
    public final void setRightMarginOffset(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.rightMargin = i;
    }

    @Override
    public final void applyFoldedMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        int i3 = this.sideSheet.n;
        // Only positions at or left of n change the margin: 1000 with n 1080 sets the right margin
        // to 80.
        if (i <= i3) {
            marginLayoutParams.rightMargin = i3 - i;
        }
    }
}
