/*
 * Runs RippleHostView.a on the captured view when executed, so that call can be posted or
 * scheduled as a Runnable.
 */
package unnamed;

import androidx.compose.material.ripple.RippleHostView;

public final class RippleHostViewRunnable implements Runnable {
    public final RippleHostView rippleHostView;

    public RippleHostViewRunnable(RippleHostView rippleHostView) {
        this.rippleHostView = rippleHostView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RippleHostView.a(this.rippleHostView);
    }
}
