/*
 * Insets listener that grows a view's relative padding by the system-window insets. It adds the
 * bottom inset, maps the left and right insets to start and end by layout direction, applies the
 * padding to the view and returns the insets it received; the top inset is not used.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public final class WindowInsetsPaddingListener implements ViewUtils.OnApplyWindowInsetsListener {

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
    relativePadding.bottom = windowInsetsCompat.getSystemWindowInsetBottom() + relativePadding.bottom;
    // Direction 1 is right-to-left, where the right inset pads start and the left pads end. With
    // left 0 and right 48 in RTL, start grows by 48 and end by 0.
    boolean z = ViewCompat.getLayoutDirection(view) == 1;
    int systemWindowInsetLeft = windowInsetsCompat.getSystemWindowInsetLeft();
    int systemWindowInsetRight = windowInsetsCompat.getSystemWindowInsetRight();
    relativePadding.start = (z ? systemWindowInsetRight : systemWindowInsetLeft) + relativePadding.start;
    relativePadding.end = (z ? systemWindowInsetLeft : systemWindowInsetRight) + relativePadding.end;
    // The padding is applied only after bottom, start and end have all been updated.
    relativePadding.applyToView(view);
    return windowInsetsCompat;
  }
}
