/*
 * Holds one Lottie value-callback registration so it can be queued and replayed later. Running it
 * calls addValueCallback on the stored drawable with the same key path, value and callback.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public final class ValueCallbackRunnable implements LottieDrawable.c {
    public final LottieDrawable drawable;
    public final KeyPath keyPath;
    public final Object value;
    public final LottieValueCallback callback;

    public ValueCallbackRunnable(LottieDrawable drawable, KeyPath keyPath, Object value, LottieValueCallback callback) {
        this.drawable = drawable;
        this.keyPath = keyPath;
        this.value = value;
        this.callback = callback;
    }

    @Override // com.airbnb.lottie.LottieDrawable.c
    public final void run() {
        int i = LottieDrawable.RESTART;
        // The stored values are passed as they are, so running this runnable again registers the
        // same callback again.
        this.drawable.addValueCallback(this.keyPath, this.value, this.callback);
    }
}
