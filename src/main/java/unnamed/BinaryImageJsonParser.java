/*
 * Reads one JSON object into a Crashlytics binary-image record. It also holds small static helpers
 * that join strings, finish a Compose vector path, or throw IllegalArgumentException with a built
 * message. The parser takes the name, size, uuid and baseAddress keys in any order and skips every
 * other key, so extra fields do not stop parsing. The helpers share no state with the parser or
 * with each other.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonReader;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;
import com.velnodex.admanagement.internal.PayloadConsumer;
import com.velnodex.admanagement.net.HttpResponse;

import java.io.IOException;

public final class BinaryImageJsonParser implements CrashlyticsReportJsonTransform.a, PayloadConsumer {
    /**
     * The capacity only sizes the starting buffer. The result is the three strings in argument
     * order, and a null argument adds the text "null", as StringBuilder does.
     */
    public static String concat(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * The prefix comes first, then the value's string form; for example, prefix "id=" and value 7
     * give "id=7".
     */
    public static String concatValue(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Draws a relative line by (dx, dy), then a horizontal line to absolute x, then closes back to
     * the start of the subpath. The order matters because horizontalLineTo starts from the point
     * the relative line leaves.
     */
    public static void lineAndClose(PathBuilder builder, float dx, float dy, float x) {
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(x);
        builder.close();
    }

    /**
     * Never returns normally. The message is the prefix followed by the four values in argument
     * order.
     */
    public static void throwWithValues(Object first, Object second, Object third, Object fourth, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwWithFloat(String prefix, float value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Never returns normally; for example, prefix "bad: " with 1 and 2 gives the message "bad:
     * 12".
     */
    public static void throwWithPair(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        DataEncoder encoder = CrashlyticsReportJsonTransform.a;
        CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder builder = CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder();
        // beginObject throws IOException if the next token is not an object, so the reader must be
        // placed at the object's opening brace.
        reader.beginObject();

        while(reader.hasNext()) {
            String name = reader.nextName();
            switch(name) {
            case "name":
                builder.setName(reader.nextString());
                break;
            case "size":
                builder.setSize(reader.nextLong());
                break;
            case "uuid":
                // The uuid arrives as Base64 text. Flag 2 is Base64.NO_WRAP, and the decoded bytes
                // go to the builder as they are.
                builder.setUuidFromUtf8Bytes(Base64.decode(reader.nextString(), 2));
                break;
            case "baseAddress":
                builder.setBaseAddress(reader.nextLong());
                break;
            // skipValue consumes the whole value of an unknown key, nested objects included, so
            // the loop stays lined up on the next name.
            default:
                reader.skipValue();
            }
        }

        reader.endObject();
        // build runs only after endObject has read the closing brace. Keys missing from the JSON
        // are simply never set on the builder.
        return builder.build();
    }

    @Override
    public void accept(HttpResponse response, int errorCode) {
    }
}
