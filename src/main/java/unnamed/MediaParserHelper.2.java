/*
 * Turns on in-band crypto info for the given MediaParser by setting that parameter to true.
 */
package unnamed;

import android.media.MediaParser;

public final class MediaParserHelper {
    public static void enableInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }
}
