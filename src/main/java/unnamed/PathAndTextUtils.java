/*
 * Static helpers. One joins two strings around a LoginSource's string form, and the other two
 * append three-segment steps to a vector PathBuilder.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.valbelio.itvplayer.core.domain.login.LoginSource;

public final class PathAndTextUtils {
    public static String joinWithSource(String str, LoginSource loginSource, String str2) {
        // For ("a", source, "b") the result is "a", then source's toString, then "b"; a null
        // source appends "null".
        return new StringBuilder(str).append(loginSource).append(str2).toString();
    }

    /**
     * All three segments are relative, so each one starts where the previous one ended.
     */
    public static void addRelativeStep(PathBuilder pathBuilder, float x, float y, float x2) {
        pathBuilder.horizontalLineToRelative(x);
        pathBuilder.verticalLineToRelative(y);
        pathBuilder.horizontalLineToRelative(x2);
    }

    /**
     * Draws a line to (startAtX, prevY), then a vertical line to absolute y, then a horizontal
     * line of width relative to that point.
     */
    public static void addAbsoluteStep(PathBuilder pathBuilder, float startAtX, float prevY, float y, float width) {
        pathBuilder.lineTo(startAtX, prevY);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(width);
    }
}
