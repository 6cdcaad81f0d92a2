package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Defines an apply window insets listener for the system bars.
 * This is used to ensure that the system bars are hidden.
 *
 */
public final class SystemBarsHidingListener implements View.OnApplyWindowInsetsListener {

    public final WindowInsetsControllerCompat controller;

    public SystemBarsHidingListener(WindowInsetsControllerCompat controller) {
        this.controller = controller;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Both null checks run first, so a null view or insets throws before any bars are hidden.
        view.getClass();
        windowInsets.getClass();
        int systemBars = WindowInsetsCompat.Type.systemBars();

        // Bars are hidden again on every insets dispatch, before the view applies its default
        // handling to the same unchanged insets.
        controller.hide(systemBars);
        WindowInsets result = view.onApplyWindowInsets(windowInsets);
        return result;
    }
}
