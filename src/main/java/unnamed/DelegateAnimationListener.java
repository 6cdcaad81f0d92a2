/*
 * Animation listener bound to an AppCompatDelegateImpl. At start it makes the delegate's v visible
 * and asks v's parent for a fresh insets pass. At end it restores v to full opacity, then detaches
 * and forgets the delegate's y.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class DelegateAnimationListener extends ViewPropertyAnimatorListenerAdapter {
    public final AppCompatDelegateImpl delegate;

    public DelegateAnimationListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        super();
        this.delegate = appCompatDelegateImpl;
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public final void onAnimationEnd(View view) {
        AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
        // The listener is cleared before the reference is dropped, so y can no longer call back
        // into this object.
        appCompatDelegateImpl.v.setAlpha(1.0f);
        appCompatDelegateImpl.y.setListener(null);
        appCompatDelegateImpl.y = null;
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public final void onAnimationStart(View view) {
        AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
        // 0 is View.VISIBLE.
        appCompatDelegateImpl.v.setVisibility(0);
        // Insets are requested only when the parent is itself a View; any other ViewParent is
        // skipped.
        if (appCompatDelegateImpl.v.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) appCompatDelegateImpl.v.getParent());
        }
    }
}
