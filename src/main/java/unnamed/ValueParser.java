/*
 * A contract for reading one value of type V from Lottie JSON, adjusted by scale.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser<V> {
    V parse(JsonReader jsonReader, float scale) throws IOException;
}
