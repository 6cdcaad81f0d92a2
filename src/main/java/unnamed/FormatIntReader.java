/*
 * Reads an integer key from a MediaFormat, returning 0 when the key is absent.
 */
package unnamed;

import android.media.MediaFormat;

public final class FormatIntReader {
  public static int getIntValue(MediaFormat format, String key) {
    // A missing key and a stored 0 give the same result.
    return format.getInteger(key, 0);
  }
}
