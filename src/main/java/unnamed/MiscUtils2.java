/*
 * Small unrelated helpers for hashing, string building, closing a path and throwing.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

public final class MiscUtils2 {


    /**
     * Adds the style's hash to hashCode, then multiplies by i; for example, 10 and i 31 with a
     * style hashing to 5 give 465.
     */
    public static int combineHash(int hashCode, int i, TextStyle textStyle) {
        int result = hashCode + textStyle.hashCode();
        return result * i;
    }

    public static StringBuilder buildString(long a, String str1, String str2) {
        return new StringBuilder(str1).append(a).append(str2);
    }


    /**
     * Adds a line to (x, y), then a close command, and returns the builder's node list.
     */
    public static List lineToAndClose(PathBuilder builder, float x, float y) {
        builder.lineTo(x, y);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Always throws; the message is str followed by obj's string form.
     */
    public static void throwIllegalState(Object obj, String str) {
        String msg = str + obj;
        throw new IllegalStateException(msg.toString());
    }


}
