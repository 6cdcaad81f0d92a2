/*
 * Deferred LottieDrawable action that applies the stored min and max frame range when run.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieFrameRangeRunnable implements LottieDrawable.c {
    public final int minFrame;
    public final int maxFrame;
    public final LottieDrawable drawable;

    /**
     * Both bounds are stored as given, without checking their order.
     */
    public LottieFrameRangeRunnable(LottieDrawable drawable, int minFrame, int maxFrame) {
        this.drawable = drawable;
        this.minFrame = minFrame;
        this.maxFrame = maxFrame;
    }
    @Override
    public final void run() {
        final int restart = LottieDrawable.RESTART;
        // Only the frame range is applied here; the local read above does not affect it.
        drawable.setMinAndMaxFrame(minFrame, maxFrame);
    }
}
