/*
 * Holds a prepared name set for Lottie's JSON reader, in which selectName maps "nm", "hd" and "it"
 * to 0, 1 and 2.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieKeys {
    public static final JsonReader.Options OPTION_KEYS = JsonReader.Options.of("nm", "hd", "it");
}
