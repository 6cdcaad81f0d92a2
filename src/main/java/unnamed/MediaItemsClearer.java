/*
 * Combines a player consumer with small helpers for strings and vector paths. accept clears every
 * media item of the given player. The concat methods build strings from a prefix and int values in
 * a fixed order. The path methods add fixed runs of absolute and relative line commands to a
 * PathBuilder.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.util.Consumer;

public final class MediaItemsClearer implements Consumer {
    @Override
    public void accept(Object player) {
        ((MediaPlayerController) player).clearMediaItems();
    }

    /**
     * capacity only sizes the builder in advance. The result is prefix then value, so (16, 7,
     * "id=") gives "id=7".
     */
    public static String concatWithInt(int capacity, int value, String prefix) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * Output order differs from parameter order: prefix, first, infix, second. For example (3,
     * "w", "x", 4) gives "w3x4".
     */
    public static String concatWithStrings(int first, String prefix, String infix, int second) {
        return new StringBuilder(prefix).append(first).append(infix).append(second).toString();
    }

    public static String concatWithInts(int first, int second, String prefix, String infix, String suffix) {
        return new StringBuilder(prefix).append(first).append(infix).append(second).append(suffix).toString();
    }

    /**
     * Draws across to absolute x, up or down by dy, across by dx and to absolute y, then closes
     * the subpath back to its start point.
     */
    public static void horizontalPath(PathBuilder pathBuilder, float x, float dy, float dx, float y) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    /**
     * Unlike horizontalPath, this leaves the subpath open so the caller can add more commands.
     */
    public static void verticalPath(PathBuilder pathBuilder, float y, float x, float dy, float dx) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
    }

    public static void relativePath(PathBuilder pathBuilder, float dx, float dy, float x, float y) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
    }
}
