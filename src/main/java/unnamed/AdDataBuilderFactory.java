/*
 * Creates a new AdData builder from the Android ad services API on each call.
 */
package unnamed;

import android.adservices.common.AdData;

public final class AdDataBuilderFactory {
    public static AdData.Builder newBuilder() {
        return new AdData.Builder();
    }
}
