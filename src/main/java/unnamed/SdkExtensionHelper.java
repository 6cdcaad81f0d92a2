/*
 * Two static wrappers over Android platform calls. One reports the SdkExtensions version for the S
 * release, and the other forwards a read to a MediaParser.InputReader.
 */
package unnamed;

import android.media.MediaParser;
import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkExtensionHelper {

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static int readFromInput(final MediaParser.InputReader reader, final byte[] buffer, final int offset, final int length) {
        return reader.read(buffer, offset, length);
    }
}
