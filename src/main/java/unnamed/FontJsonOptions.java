/*
 * Holds the prepared Lottie JSON options matching a font's family, name, style and ascent fields,
 * in that order.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FontJsonOptions {
    public final static JsonReader.Options FONT_FIELD_OPTIONS = JsonReader.Options.of(new String[]{"fFamily", "fName", "fStyle", "ascent"});
}
