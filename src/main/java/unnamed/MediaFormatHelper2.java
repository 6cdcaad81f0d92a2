/*
 * Reads the width key of a MediaFormat and returns -1 when the format has no width.
 */
package unnamed;

import android.media.MediaFormat;

public final class MediaFormatHelper2 {
    public static int getWidth(MediaFormat format) {
        return format.getInteger("width", -1);
    }
}
