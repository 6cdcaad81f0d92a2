/*
 * Reads the "rotation-degrees" key of a MediaFormat and returns 0 when the key is absent.
 */
package unnamed;

import android.media.MediaFormat;

public final class VideoRotation {
    public static int getRotationDegrees(MediaFormat format) {
        return format.getInteger("rotation-degrees", 0);
    }
}
