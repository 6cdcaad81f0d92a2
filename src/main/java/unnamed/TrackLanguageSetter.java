/*
 * Sets the language region on a TrackChangeEvent builder, passing the string through unchanged.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackLanguageSetter {
    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }
}
