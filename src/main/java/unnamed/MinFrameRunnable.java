/*
 * Holds a deferred Lottie action that, when run, sets the drawable's minimum frame from the marker
 * name captured at construction.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class MinFrameRunnable implements LottieDrawable.c {
    public final LottieDrawable this$0;
    public final String val$markerName;

    public MinFrameRunnable(LottieDrawable lottieDrawable, String str) {
        this.this$0 = lottieDrawable;
        this.val$markerName = str;
    }

    @Override // com.airbnb.lottie.LottieDrawable.c
    public final void run() {
        int restartMode = LottieDrawable.RESTART;
        this.this$0.setMinFrame(this.val$markerName);
    }
}
