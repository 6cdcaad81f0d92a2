/*
 * Static helpers that build Compose vector paths in pieces, plus a helper that throws and one that
 * logs.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.util.Log;

import java.util.List;

public final class VectorPathHelper2 {
    /**
     * Starts at (x, y), then draws relative lines: horizontal by dx1, vertical by dy, horizontal
     * by dx2. For example, (0,0,10,5,-10) passes (10,0) and (10,5) and ends at (0,5).
     */
    public static final PathBuilder buildStartPath(float x, float y, float dx1, float dy, float dx2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
        return pathBuilder;
    }

    /**
     * Adds a relative vertical line, an absolute line to (x, y) and a close, then returns every
     * node built so far.
     */
    public static final List finishPath(PathBuilder pathBuilder, float dy, float x, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineTo(x, y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static final void throwWriteFailure(int character, long index) {
        // The int is narrowed to a char, so only its low 16 bits are shown.
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
    }

    public static final void logWarning(int value, String message, String tag) {
        StringBuilder sb = new StringBuilder(message);
        // The value follows the message with no separator; for example, "size=" and 3 log
        // "size=3".
        sb.append(value);
        Log.w(tag, sb.toString());
    }

    public static final void appendSegment(PathBuilder pathBuilder, float dx1, float x, float y, float dx2) {
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx2);
    }
}
