/*
 * Window-insets listener that works out the insets through an optional delegate, or through the
 * view's own onApplyWindowInsets when there is no delegate. It stores the result in slot 0 of a
 * caller-owned array, so code outside the listener can read it after dispatch.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewGroupCompat;

public final class InsetsCapturingListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsets[] capturedInsets;
    public final View.OnApplyWindowInsetsListener delegate;

    public InsetsCapturingListener(WindowInsets[] windowInsetsArr, View.OnApplyWindowInsetsListener onApplyWindowInsetsListener) {
        this.capturedInsets = windowInsetsArr;
        this.delegate = onApplyWindowInsetsListener;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsets windowInsets2;
        int i = ViewGroupCompat.LAYOUT_MODE_CLIP_BOUNDS;
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = this.delegate;
        // A null delegate falls back to the view's default handling instead of skipping the
        // insets.
        if (onApplyWindowInsetsListener != null) {
            windowInsets2 = onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        } else {
            windowInsets2 = view.onApplyWindowInsets(windowInsets);
        }
        // The array needs at least one slot. Each dispatch overwrites it, so it holds only the
        // latest result, and the method returns ViewGroupCompat.a rather than that result.
        this.capturedInsets[0] = windowInsets2;
        return ViewGroupCompat.a;
    }
}
