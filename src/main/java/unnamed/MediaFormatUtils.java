/*
 * Reads the "sample-rate" integer from a MediaFormat, returning -1 when the key is absent.
 */
package unnamed;

import android.media.MediaFormat;

public final class MediaFormatUtils {

    public static int sampleRate(MediaFormat format) {
        return format.getInteger("sample-rate", -1);
    }
}
