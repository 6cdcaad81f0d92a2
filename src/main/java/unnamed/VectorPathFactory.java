/*
 * Holds two helpers: one starts a vector path with a move and three straight segments, and the
 * other throws IllegalArgumentException with a message joined from four parts.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VectorPathFactory {
    /**
     * The first two segments are absolute and the last two relative: from (1,2) with endY 5,
     * deltaX 3 and deltaY -4, the path visits (1,5), (4,5) and (4,1).
     */
    public static PathBuilder createIconPath(float startX, float startY, float endY, float deltaX, float deltaY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.verticalLineTo(endY);
        builder.horizontalLineToRelative(deltaX);
        builder.verticalLineToRelative(deltaY);
        return builder;
    }

    /**
     * Parts are appended with no separators: "bad: " with 1, 2 and 3 gives "bad: 123".
     */
    public static void throwIllegalArgument(String msg, Object first, Object second, Object third) {
        throw new IllegalArgumentException(
            new StringBuilder(msg)
                .append(first)
                .append(second)
                .append(third)
                .toString()
        );
    }
}
