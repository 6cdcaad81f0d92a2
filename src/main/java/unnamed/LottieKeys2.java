/*
 * Builds a reusable option set so a JsonReader can match the keys "nm", "mm" and "hd" by their
 * index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieKeys2 {
    public static final JsonReader.Options options;

    static {
        options = JsonReader.Options.of("nm", "mm", "hd");
    }
}
