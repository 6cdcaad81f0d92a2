/*
 * On each insets dispatch, the listener reads the system top inset. If the delegate's action mode
 * view has margin params and is shown, it fits the insets against the sub-decor and sets that
 * view's top, left and right margins. It then creates or resizes the status guard to match the top
 * margin, colours it for a light or dark status bar, and decides its visibility. When the guard
 * shows and action mode does not overlay, the top inset is consumed before the insets go to the
 * view's default handling. The reusable Rects and the guard live on the delegate, so they persist
 * between calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.ViewUtils;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/* Keeps the action mode view and the status guard in line with the window insets. */
public final class WindowInsetsApplier3 implements OnApplyWindowInsetsListener {
    public final AppCompatDelegateImpl delegate;

    public WindowInsetsApplier3(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // This stays false unless the action mode view is shown and a guard exists. Its final
        // value sets the guard to VISIBLE or GONE below.
        boolean showStatusGuard = false;
        // topInset keeps the incoming top, while systemWindowInsetTop may be zeroed later. A
        // difference between the two is what makes the final step rewrite the insets.
        int topInset = windowInsetsCompat.getSystemWindowInsetTop();
        AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
        Context context = appCompatDelegateImpl.mContext;
        int systemWindowInsetTop = windowInsetsCompat.getSystemWindowInsetTop();
        View actionModeView = appCompatDelegateImpl.mActionModeView;
        // Only margin params can hold the offsets computed below. Without them, or with no action
        // mode view, the insets pass through unchanged and any guard is hidden.
        if (actionModeView != null && (actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) appCompatDelegateImpl.mActionModeView.getLayoutParams();
            boolean layoutChanged = true;
            if (appCompatDelegateImpl.mActionModeView.isShown()) {
                // Both Rects are created together, once, and reused on later dispatches.
                if (appCompatDelegateImpl.mTempRect1 == null) {
                    appCompatDelegateImpl.mTempRect1 = new Rect();
                    appCompatDelegateImpl.mTempRect2 = new Rect();
                }
                Rect rect = appCompatDelegateImpl.mTempRect1;
                Rect rect2 = appCompatDelegateImpl.mTempRect2;
                rect.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
                // rect is in and out: after this call it holds the sub-decor's fitted insets, so
                // rect.top becomes the action mode view's top margin.
                ViewUtils.computeFitSystemWindows(appCompatDelegateImpl.mSubDecor, rect, rect2);
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(appCompatDelegateImpl.mSubDecor);
                // When the sub-decor has no root insets, for example while detached, the guard's
                // side margins fall back to 0.
                int systemWindowInsetLeft = rootWindowInsets == null ? 0 : rootWindowInsets.getSystemWindowInsetLeft();
                int systemWindowInsetRight = rootWindowInsets == null ? 0 : rootWindowInsets.getSystemWindowInsetRight();
                // layoutChanged is cleared only when no margin moved, which avoids a needless
                // setLayoutParams and relayout.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    layoutChanged = false;
                } else {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                }
                // A new guard is made only when top > 0 and none exists yet. Otherwise an existing
                // guard is resized to the top margin and the root side insets, but only if one of
                // those three values differs.
                if (top <= 0 || appCompatDelegateImpl.mStatusGuard != null) {
                    View statusGuard = appCompatDelegateImpl.mStatusGuard;
                    if (statusGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) statusGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = marginLayoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != systemWindowInsetLeft || guardParams.rightMargin != systemWindowInsetRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = systemWindowInsetLeft;
                            guardParams.rightMargin = systemWindowInsetRight;
                            appCompatDelegateImpl.mStatusGuard.setLayoutParams(guardParams);
                        }
                    }
                } else {
                    // The new guard starts GONE (8). Its width is MATCH_PARENT (-1) and its height
                    // equals the top margin, with gravity 51 (TOP 48 | LEFT 3). It is appended
                    // last to the sub-decor.
                    appCompatDelegateImpl.mStatusGuard = new View(context);
                    appCompatDelegateImpl.mStatusGuard.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = systemWindowInsetLeft;
                    layoutParams.rightMargin = systemWindowInsetRight;
                    appCompatDelegateImpl.mSubDecor.addView(appCompatDelegateImpl.mStatusGuard, -1, layoutParams);
                }
                View currentGuard = appCompatDelegateImpl.mStatusGuard;
                // This is false only when top <= 0 and no guard existed before this call.
                showStatusGuard = currentGuard != null;
                if (showStatusGuard && currentGuard.getVisibility() != 0) {
                    View guardView = appCompatDelegateImpl.mStatusGuard;
                    // The colour is set only while the guard is not yet visible. Flag 8192 is the
                    // light-status-bar system UI bit, which picks the light guard colour.
                    guardView.setBackgroundColor((ViewCompat.getWindowSystemUiVisibility(guardView) & 8192) != 0 ? ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light) : ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
                }
                // Without overlay action mode, a shown guard takes up the top inset, so the top is
                // set to 0 for the content below.
                if (!appCompatDelegateImpl.mOverlayActionMode && showStatusGuard) {
                    systemWindowInsetTop = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
            } else {
                layoutChanged = false;
            }
            if (layoutChanged) {
                appCompatDelegateImpl.mActionModeView.setLayoutParams(marginLayoutParams);
            }
        }
        // This runs on every path, so a guard from an earlier call is hidden (GONE, 8) whenever
        // this pass did not decide to show it.
        View guard = appCompatDelegateImpl.mStatusGuard;
        if (guard != null) {
            guard.setVisibility(showStatusGuard ? 0 : 8);
        }
        // Example: a 24px top inset, a shown guard and no overlay make systemWindowInsetTop 0, so
        // the view gets a copy with top 0 and the other sides unchanged. In every other case, the
        // original insets pass through.
        return ViewCompat.onApplyWindowInsets(view, topInset != systemWindowInsetTop ? windowInsetsCompat.replaceSystemWindowInsets(windowInsetsCompat.getSystemWindowInsetLeft(), systemWindowInsetTop, windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom()) : windowInsetsCompat);
    }
}
