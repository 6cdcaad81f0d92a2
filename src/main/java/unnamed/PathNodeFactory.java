/*
 * Static helpers that add fixed sequences of Compose PathBuilder commands, plus two helpers that
 * throw. createPathNodes builds its own closed outline and returns the node list. The other path
 * helpers add to a builder the caller owns. throwIOException raises a checked IOException from a
 * method with no throws clause.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.io.IOException;
import java.util.List;

public final class PathNodeFactory {

    /**
     * For example, (0,0,10,5,0) goes to (10,0), then (10,5), then (0,5), and closes back to (0,0).
     */
    public static List createPathNodes(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.horizontalLineTo(f5);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Closes the current subpath, starts a new one at (f,f2) and draws horizontally to absolute x
     * f3.
     */
    public static void reopenPath(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineTo(f3);
    }

    /**
     * Mixes relative and absolute steps. For example, from (0,0) with (4,2,1,3) it visits (4,0),
     * (4,2), (1,2) and (1,5).
     */
    public static void appendRelativeSteps(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    public static void throwIOException(String str) {
        try {
            // Passing the exception through sneakyThrow lets the checked IOException escape even
            // though no throws clause is declared.
            throw new IOException(str);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void throwIllegalState(String str, Object obj, Object obj2) {
        // The message is str followed by the string forms of both objects, with no separator
        // between them.
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void appendPathSegment(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.horizontalLineTo(f4);
        // Closing returns the path to the current subpath's start.
        pathBuilder.close();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
