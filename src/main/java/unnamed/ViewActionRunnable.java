/*
 * Runs one of two actions on a stored view, chosen by kind. With 0 it resets a
 * ContentLoadingProgressBar's a and b fields and hides the bar; any other value passes the view to
 * WindowBehavior.b.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.lorveren.browser_sdk.WindowBehavior;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) view;
                contentLoadingProgressBar.b = false;
                contentLoadingProgressBar.a = -1L;
                // 8 is View.GONE, so the bar stops taking layout space as well as being invisible.
                contentLoadingProgressBar.setVisibility(8);
                return;
            default:
                WindowBehavior.b(view);
                return;
        }
    }
}
