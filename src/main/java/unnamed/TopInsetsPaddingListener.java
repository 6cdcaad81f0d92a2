/*
 * Applies the status-bar top inset to a view by adding it to a stored base height and a stored
 * base top padding. Because the bases are fixed at construction, repeated inset dispatches replace
 * the inset rather than add it up: a base padding of 16 with an inset of 24 gives 40 every time.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class TopInsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int height;
    public final View view;
    public final int paddingTop;

    public TopInsetsPaddingListener(View view, int height, int paddingTop) {
        this.height = height;
        this.view = view;
        this.paddingTop = paddingTop;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int top = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        int height = this.height;
        // Negative heights such as MATCH_PARENT or WRAP_CONTENT are not pixel sizes, so only the
        // padding is adjusted for them.
        if (height >= 0) {
            this.view.getLayoutParams().height = height + top;
            View targetView = this.view;
            // Setting the same params object again makes the view request a new layout with the
            // changed height.
            targetView.setLayoutParams(targetView.getLayoutParams());
        }
        View targetView = this.view;
        // Uses the stored view rather than the view argument. Left, right and bottom padding keep
        // their current values.
        targetView.setPadding(targetView.getPaddingLeft(), this.paddingTop + top, this.view.getPaddingRight(), this.view.getPaddingBottom());
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }
}
