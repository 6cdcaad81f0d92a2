/*
 * Deferred no-argument call that passes the stored text to one of two static calls chosen by
 * variant and returns the result.
 */
package unnamed;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class PushOrImageLoaderCall implements Function0 {
    public final String text;
    public final int variant;

    public PushOrImageLoaderCall(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        String text = this.text;
        // Variant 0 calls BrazePushReceiver.Companion.o; every other value calls
        // DefaultBrazeImageLoader.g.
        switch (variant) {
            case 0:
                return BrazePushReceiver.Companion.o(text);
            default:
                return DefaultBrazeImageLoader.g(text);
        }
    }
}
