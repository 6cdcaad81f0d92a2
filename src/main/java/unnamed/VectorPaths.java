/*
 * Helpers for starting a vector path and for throwing with a composed message.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VectorPaths {
    /**
     * Moves to (f, f2), draws horizontally to x = f3, then draws a line offset by (f4, f5). For
     * example, (0, 0, 10, 2, 3) ends at (12, 3). The builder is returned open for more commands.
     */
    public static PathBuilder startHorizontalPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.lineToRelative(f4, f5);
        return pathBuilder;
    }

    /**
     * The message is str followed by obj's string form, and a null obj appends "null".
     */
    public static void throwUnsupported(Object obj, String str) {
        throw new UnsupportedOperationException(str.concat(String.valueOf(obj)));
    }
}
