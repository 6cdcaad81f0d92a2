/*
 * Reads the encoder delay from a MediaFormat, returning 0 when the key is absent.
 */
package unnamed;

import android.media.MediaFormat;

public final class MediaFormatHelper {

    public static int getEncoderDelay(MediaFormat format) {
        return format.getInteger("encoder-delay", 0);
    }

}
