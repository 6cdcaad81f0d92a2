/*
 * Parses one JSON object into a Crashlytics report thread, reading importance, name and frames and
 * skipping any other key. Frames are parsed as an array whose elements go through a ConcatHelper2
 * parser. The class also holds three static helpers that the parser does not use. Two of them add
 * segments to a Compose PathBuilder, and the third joins four strings in a presized StringBuilder.
 */
package unnamed;

import android.util.JsonReader;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;

public final class CrashlyticsThreadJsonReader implements CrashlyticsReportJsonTransform.ObjectParser {
    /**
     * Starts a new path at (x, y), draws a relative line by (dx, dy), then a horizontal line to
     * absolute x endX; for example (0, 0, 2, 3, 10) ends at (10, 3).
     */
    public static PathBuilder moveLineHorizontal(float x, float y, float dx, float dy, float endX) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(endX);
        return builder;
    }

    /**
     * capacity only presizes the buffer, and a null string is appended as the text "null".
     */
    public static StringBuilder concat(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    /**
     * Adds three relative segments to an existing path; from (1, 1) the arguments (2, 0, 3, 4)
     * lead to (3, 1), then (6, 1), then (6, 5).
     */
    public static void lineHorizontalVertical(PathBuilder builder, float dx, float dy, float horizontalDx, float verticalDy) {
        builder.lineToRelative(dx, dy);
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineToRelative(verticalDy);
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
        String name;
        CrashlyticsReport.Session.Event.Application.Execution.Thread.Builder frames = CrashlyticsReport.Session.Event.Application.Execution.Thread.builder();
        // The beginObject and endObject pair leaves the reader just after this object, so the
        // caller can go on reading its parent.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            name = jsonReader.nextName();
            switch (name) {
                case "importance":
                    frames.setImportance(jsonReader.nextInt());
                    break;
                case "frames":
                    frames.setFrames(CrashlyticsReportJsonTransform.parseArray(jsonReader, new ConcatHelper2()));
                    break;
                case "name":
                    frames.setName(jsonReader.nextString());
                    break;
                default:
                    // Unknown values must be skipped, or the next nextName call would land on a
                    // value instead of a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return frames.build();
    }
}
