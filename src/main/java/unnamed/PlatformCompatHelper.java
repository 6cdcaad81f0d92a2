/*
 * Static wrappers around two platform calls: adding a selectable route to a routing session
 * builder, and taking control of a window insets animation.
 */
package unnamed;

import android.media.RoutingSessionInfo;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsController;
import android.view.animation.LinearInterpolator;

public final  class PlatformCompatHelper {
    public static void addSelectableRoute(RoutingSessionInfo.Builder builder, String s) {
        builder.addSelectableRoute(s);
    }

    public static void controlInsetsAnimation(WindowInsetsController windowInsetsController, int i, LinearInterpolator linearInterpolator, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // A duration of -1 tells the platform the animation has no predetermined length, so its
        // progress is driven through the controller the listener receives.
        windowInsetsController.controlWindowInsetsAnimation(i, -1L, linearInterpolator, cancellationSignal, windowInsetsAnimationControlListener);
    }
}
