/*
 * Static helpers that map a tag value's type to a small int code, add segments to a Compose
 * PathBuilder, and log a warning built from two strings.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.util.Log;

import java.util.List;

public final class PathLogUtils {
    /**
     * Codes are Boolean 1, String 2, Long 3 and Double 4. Any other type, an Integer for example,
     * goes to ColorInfoCreator.fail, and 0 is returned if that call returns. A null argument
     * throws NullPointerException when the message is built.
     */
    public static int getTagType(Object obj) {
        if (obj instanceof String) {
            return 2;
        }
        if (obj instanceof Boolean) {
            return 1;
        }
        if (obj instanceof Long) {
            return 3;
        }
        if (obj instanceof Double) {
            return 4;
        }
        ColorInfoCreator.fail("invalid tag type: " + String.valueOf(obj.getClass()));
        return 0;
    }

    public static List closePathNodes(PathBuilder pathBuilder, float f) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendPathLines(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.lineToRelative(f3, f4);
    }

    /**
     * str3 is the log tag, and the message is str followed by str2.
     */
    public static void logWarning(String str, String str2, String str3) {
        Log.w(str3, new StringBuilder(str).append(str2).toString());
    }
}
