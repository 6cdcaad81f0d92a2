/*
 * Animator listener that finishes a BottomAppBar menu swap when an animation ends normally. A
 * cancel marks the listener, and the end callback that follows then does nothing, so a cancelled
 * animation never replaces the menu.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener2 extends AnimatorListenerAdapter {
    public final boolean animate;
    public final BottomAppBar bottomAppBar;
    /**
     * Set by onAnimationCancel and never cleared, so each instance serves one animation only.
     */
    public boolean cancelled;
    public final int alignmentMode;
    public final ActionMenuView menuView;

    public BottomAppBarAnimatorListener2(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean z) {
        super();
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.alignmentMode = i;
        this.animate = z;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!cancelled) {
            // Whether s0 is nonzero is worked out before replaceMenu runs and is passed to D as
            // its last argument.
            boolean z = this.bottomAppBar.s0 != 0;
            this.bottomAppBar.replaceMenu(this.bottomAppBar.s0);
            this.bottomAppBar.D(this.menuView, this.alignmentMode, this.animate, z);
        }
    }
}
