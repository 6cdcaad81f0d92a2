/*
 * Reads the height key from a media format, returning -1 when the key is absent.
 */
package unnamed;

import android.media.MediaFormat;

public final class MediaFormatHelper3 {
    public static int getHeight(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("height", -1);
    }
}
