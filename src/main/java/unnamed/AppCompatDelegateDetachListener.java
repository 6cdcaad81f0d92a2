/*
 * Tears down transient UI state held by an AppCompatDelegateImpl when its content frame leaves the
 * window. Only the detach callback does work, and each step null-checks the delegate field it
 * touches, so it is harmless when nothing is open.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.DecorContentParent;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class AppCompatDelegateDetachListener implements ContentFrameLayout.OnAttachListener {
    public final AppCompatDelegateImpl delegate;

    public AppCompatDelegateDetachListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    /**
     * Attach needs no setup; all the cleanup lives in onDetachedFromWindow.
     */
    @Override // androidx.appcompat.widget.ContentFrameLayout.OnAttachListener
    public final void onAttachedFromWindow() {
    }

    @Override // androidx.appcompat.widget.ContentFrameLayout.OnAttachListener
    public final void onDetachedFromWindow() {
        AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
        DecorContentParent decorContentParent = appCompatDelegateImpl.r;
        if (decorContentParent != null) {
            decorContentParent.dismissPopups();
        }
        // When w is set, the Runnable x is removed from the decor view's queue before w is
        // dismissed, and w is nulled afterwards whether or not it was showing.
        if (appCompatDelegateImpl.w != null) {
            appCompatDelegateImpl.l.getDecorView().removeCallbacks(appCompatDelegateImpl.x);
            if (appCompatDelegateImpl.w.isShowing()) {
                // An IllegalArgumentException from dismiss is swallowed so the rest of the
                // teardown, including clearing w, still runs.
                try {
                    appCompatDelegateImpl.w.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
            }
            appCompatDelegateImpl.w = null;
        }
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = appCompatDelegateImpl.y;
        if (viewPropertyAnimatorCompat != null) {
            viewPropertyAnimatorCompat.cancel();
        }
        MenuBuilder menuBuilder = appCompatDelegateImpl.s(0).h;
        if (menuBuilder != null) {
            menuBuilder.close();
        }
    }
}
