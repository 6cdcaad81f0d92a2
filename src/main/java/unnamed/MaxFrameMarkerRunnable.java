/*
 * Deferred Lottie operation that, when run, sets the drawable's maximum frame to the one named by
 * the captured marker.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class MaxFrameMarkerRunnable implements LottieDrawable.c {
    public final LottieDrawable drawable;
    public final String marker;

    public MaxFrameMarkerRunnable(LottieDrawable drawable, String marker) {
        this.drawable = drawable;
        this.marker = marker;
    }

    @Override
    public final void run() {
        int restart = LottieDrawable.RESTART;
        // Resolves the marker when run, not when the object is built.
        drawable.setMaxFrame(marker);
    }
}
