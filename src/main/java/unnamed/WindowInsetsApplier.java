/*
 * Insets listener that passes the view and the incoming insets to ViewGroupCompat.a. It then
 * returns the static field ViewGroupCompat.a rather than the insets it received.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewGroupCompat;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        ViewGroupCompat.a(view, insets);
        WindowInsets result = ViewGroupCompat.a;
        return result;
    }
}
