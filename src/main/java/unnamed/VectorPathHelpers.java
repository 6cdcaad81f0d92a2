/*
 * Gathers small helpers for building vector paths and strings. Three of them issue a fixed
 * sequence of PathBuilder commands. One appends a suffix character to two joined strings, and one
 * throws an IOException without declaring it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.io.IOException;

public final class VectorPathHelpers {
    /**
     * The result is str, then str2, then suffix; e.g. ('!', "ab", "cd") gives "abcd!".
     */
    public static String concatWithSuffix(char suffix, String str, String str2) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(str2);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Draws an L with absolute moves: move to (x, y), go horizontally to x2, then vertically to
     * y2.
     */
    public static void moveThenHorizontalVertical(PathBuilder pathBuilder, float x, float y, float x2, float y2) {
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.verticalLineTo(y2);
    }

    public static void throwIoException(Object obj, String str) {
        // The message is str followed by String.valueOf(obj), so a null obj shows as "null"; the
        // RuntimeException type argument lets the checked exception escape undeclared.
        VectorPathHelpers.<RuntimeException>throwUnchecked(new IOException(str.concat(String.valueOf(obj))));
    }

    /**
     * dx is relative, y is absolute, and the final line is drawn relative to where the vertical
     * segment ended.
     */
    public static void horizontalVerticalThenRelativeLine(PathBuilder pathBuilder, float dx, float y, float dx2, float dy2) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.lineToRelative(dx2, dy2);
    }

    /**
     * The first two steps are relative and the last is absolute, so the path finishes at height y
     * whatever the earlier offsets were.
     */
    public static void horizontalRelativeLineThenVertical(PathBuilder pathBuilder, float dx, float dx2, float dy2, float y) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineToRelative(dx2, dy2);
        pathBuilder.verticalLineTo(y);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
