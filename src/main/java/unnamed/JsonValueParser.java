/*
 * Reads colors, points and floats out of Lottie JSON through a streaming reader. Each method skips
 * extra array elements so that the stream is left after the value it read. parsePointList calls
 * parsePoint for each nested array, and parsePoint uses parseFloat for object fields. The scale
 * argument multiplies every coordinate.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class JsonValueParser {
    /**
     * Name table for selectName, where index 0 is "x" and index 1 is "y".
     */
    public static final JsonReader.Options POINT_OPTIONS;

    /**
     * Reads [r, g, b, ...] with channels from 0 to 1 and returns an opaque color, skipping any
     * fourth entry. For example, [1, 0.5, 0] gives argb(255, 255, 127, 0), because 127.5 truncates
     * to 127.
     */
    public static int parseColor(final JsonReader jsonReader) throws IOException {
        jsonReader.beginArray();
        final int n = (int) (jsonReader.nextDouble() * 255.0);
        final int n2 = (int) (jsonReader.nextDouble() * 255.0);
        final int n3 = (int) (jsonReader.nextDouble() * 255.0);
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return Color.argb(255, n, n2, n3);
    }

    /**
     * Accepts bare numbers inside an array the caller has already opened, a [x, y, ...] array, or
     * an {"x", "y"} object, and multiplies both coordinates by n. For example, [2, 3] with n = 2
     * gives (4, 6).
     */
    public static PointF parsePoint(final JsonReader jsonReader, final float n) throws IOException {
        final JsonReader.Token token = jsonReader.peek();
        // The caller opened the array, so this reads two numbers, skips the rest and leaves the
        // closing bracket for the caller.
        if (token == JsonReader.Token.NUMBER) {
            final PointF pointF = new PointF((float) jsonReader.nextDouble() * n, (float) jsonReader.nextDouble() * n);
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            return pointF;
        } else if (token != JsonReader.Token.BEGIN_OBJECT) {
            if (token == JsonReader.Token.BEGIN_ARRAY) {
                jsonReader.beginArray();
                final float n3 = (float) jsonReader.nextDouble();
                final float n4 = (float) jsonReader.nextDouble();
                while (jsonReader.peek() != JsonReader.Token.END_ARRAY) {
                    jsonReader.skipValue();
                }
                jsonReader.endArray();
                return new PointF(n3 * n, n4 * n);
            }
            // Any other token goes to TokenErrors.fail with this prefix, and null is returned only
            // if that call returns.
            TokenErrors.fail(jsonReader.peek(), "Unknown point starts with ");
            return null;
        } else {
            jsonReader.beginObject();
            // A missing key leaves its coordinate at 0, so {"x": 5} with n = 1 gives (5, 0).
            float float1 = 0.0f;
            float float2 = 0.0f;
            while (jsonReader.hasNext()) {
                final int selectName = jsonReader.selectName(JsonValueParser.POINT_OPTIONS);
                if (selectName != 0) {
                    if (selectName != 1) {
                        // Unknown keys are skipped together with their values.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                    } else {
                        float2 = parseFloat(jsonReader);
                    }
                } else {
                    float1 = parseFloat(jsonReader);
                }
            }
            jsonReader.endObject();
            return new PointF(float1 * n, float2 * n);
        }
    }

    /**
     * Expects an array of arrays, each starting with a number. For example, [[1, 2], [3, 4]] with
     * n = 1 gives two points, and reading stops at the first element that is not an array.
     */
    public static ArrayList<PointF> parsePointList(final JsonReader jsonReader, final float n) throws IOException {
        final ArrayList<PointF> list = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
            list.add(parsePoint(jsonReader, n));
            jsonReader.endArray();
        }
        jsonReader.endArray();
        return list;
    }

    /**
     * Takes a number as is, or the first number of an array with the rest skipped, so [0.5, 9]
     * gives 0.5. Any other token goes to throwWithMessage.
     */
    public static float parseFloat(final JsonReader jsonReader) throws IOException {
        final JsonReader.Token peek = jsonReader.peek();
        if (peek == JsonReader.Token.NUMBER) {
            return (float) jsonReader.nextDouble();
        } else if (peek != JsonReader.Token.BEGIN_ARRAY) {
            PathAndStringHelpers.throwWithMessage(peek, "Unknown value for token of type ");
            return 0.0f;
        } else {
            jsonReader.beginArray();
            float n2 = (float) jsonReader.nextDouble();
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            jsonReader.endArray();
            return n2;
        }
    }

    static {
        POINT_OPTIONS = JsonReader.Options.of("x", "y");
    }
}
