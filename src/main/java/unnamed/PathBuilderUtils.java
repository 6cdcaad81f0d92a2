/*
 * Static helpers that run fixed sequences of Compose PathBuilder calls, plus small helpers for
 * null checks, exception messages and StringBuilder appends. The path helpers depend on the order
 * of their calls: close ends the current subpath before any moveTo starts a new one.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathBuilderUtils {
    /**
     * Draws a relative horizontal line of length f, then an absolute line to (f2, f3), closes the
     * path, and returns the builder's nodes.
     */
    public static List buildPathNodes(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.lineTo(f2, f3);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The relative line and close finish the current shape, and moveTo then places the pen at (f3,
     * f4) for the next one.
     */
    public static void addRelativeLineAndMove(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.close();
        pathBuilder.moveTo(f3, f4);
    }

    /**
     * getClass serves as a null check: the first null argument, in order, throws
     * NullPointerException.
     */
    public static void requireNonNullSequences(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3) {
        charSequence.getClass();
        charSequence2.getClass();
        charSequence3.getClass();
    }

    /**
     * Always throws. The message is str followed directly by obj and obj2, with no separators.
     */
    public static void throwIllegalState(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void appendAll(StringBuilder sb, String str, String str2, boolean flag, String str3) {
        sb.append(str);
        sb.append(str2);
        // The boolean is appended as the text true or false.
        sb.append(flag);
        sb.append(str3);
    }

    /**
     * Closing first ends the previous subpath. The new one then runs from (f, f2) straight down or
     * up to y = f3, then across to x = f4.
     */
    public static void addVerticalHorizontalPath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
    }
}
