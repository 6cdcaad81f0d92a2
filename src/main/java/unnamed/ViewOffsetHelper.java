/*
 * Keeps a view displaced from a recorded layout position by stored vertical and horizontal
 * offsets, moving it only by the difference from where it currently sits.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int topAndBottomOffset;
    public int leftAndRightOffset;
    public boolean verticalOffsetEnabled = true;
    public boolean horizontalOffsetEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int offset = this.topAndBottomOffset;
        View view = this.view;
        // Moves by the desired offset minus the current one. With layoutTop 10, a current top of
        // 15 and an offset of 8, the view moves 3, leaving its top at 18.
        ViewCompat.offsetTopAndBottom(view, offset - (view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(view, this.leftAndRightOffset - (view.getLeft() - this.layoutLeft));
    }

    public final boolean setTopAndBottomOffset(int offset) {
        boolean enabled = this.verticalOffsetEnabled;
        // Returns false and leaves the view alone when vertical offsets are disabled or the value
        // is unchanged.
        if (enabled && this.topAndBottomOffset != offset) {
            this.topAndBottomOffset = offset;
            this.applyOffsets();
            return true;
        }
        return false;
    }
}
