/*
 * Fixed JsonReader option set of five keys, matched by index in the order nm, p, s, hd, d.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeKeys {
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
