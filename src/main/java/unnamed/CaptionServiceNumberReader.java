/*
 * Reads the caption service number from a MediaFormat, or -1 if the key is absent.
 */
package unnamed;

import android.media.MediaFormat;

public final class CaptionServiceNumberReader {
  public static int getCaptionServiceNumber(MediaFormat format) {
    return format.getInteger("caption-service-number", /* defaultValue= */ -1);
  }
}
