/*
 * Static helpers that append line segments to a Compose PathBuilder, plus helpers that throw
 * formatted exceptions.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.io.IOException;
import java.util.List;

public final class PathNodesHelper {
    /**
     * Moves relatively across by startX and then by startY, draws absolute lines to x=width and
     * y=height, and closes the subpath. It returns all of the builder's nodes, including any added
     * before this call.
     */
    public static List buildPathNodes(PathBuilder pathBuilder, float startX, float startY, float width, float height) {
        pathBuilder.horizontalLineToRelative(startX);
        pathBuilder.verticalLineToRelative(startY);
        pathBuilder.horizontalLineTo(width);
        pathBuilder.verticalLineTo(height);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void throwNullSubfield(int index, Object source) {
        throw new IllegalStateException(String.format("Source subfield %s is present but null: %s", Integer.valueOf(index), source));
    }

    /**
     * One absolute vertical line to y, then three relative moves by dx, dy and dx2 in turn; the
     * subpath is left open.
     */
    public static void appendVerticalPath(PathBuilder pathBuilder, float y, float dx, float dy, float dx2) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    /**
     * Appends the three objects directly after message with no separators between them.
     */
    public static void throwWithMessage(String message, Object first, Object second, Object third) throws IOException {
        StringBuilder sb = new StringBuilder(message);
        sb.append(first).append(second).append(third);
        throw new IOException(sb.toString());
    }
}
