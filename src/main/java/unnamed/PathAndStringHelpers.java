/*
 * Static shortcuts for building Compose vector paths and for assembling strings and exceptions.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathAndStringHelpers {
    /**
     * Starts at (f, f2), draws a line to (f3, f4), then a horizontal line to x = f5.
     */
    public static PathBuilder createPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.horizontalLineTo(f5);
        return pathBuilder;
    }

    public static String appendInt(int i, String str) {
        return str + i;
    }

    /**
     * The hex digits come before str; for example, i = 255 and str ":" appends "ff:" to whatever
     * sb already holds.
     */
    public static String appendHex(int i, String str, StringBuilder sb) {
        sb.append(Integer.toHexString(i));
        sb.append(str);
        return sb.toString();
    }

    public static void throwWithMessage(Object obj, String str) {
        throw new IllegalArgumentException(str + obj);
    }
}
