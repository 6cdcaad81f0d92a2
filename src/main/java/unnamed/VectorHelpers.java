/*
 * Static helpers: two finish a path on a PathBuilder with a fixed run of line commands and a
 * close, one joins strings, and the rest throw an exception built from the given text or cause.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class VectorHelpers {
    /**
     * String concatenation turns each argument into text with String.valueOf, so null arguments
     * appear as "null".
     */
    public static void throwConcatenated(Object obj, Object obj2) {
        throw new IllegalStateException("" + obj + obj2);
    }

    /**
     * Adds a relative horizontal line, a relative vertical line and an absolute horizontal line to
     * f3, then closes. It returns the builder's full node list, including nodes added before this
     * call.
     */
    public static List finishRectPath(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Unlike finishRectPath, this returns nothing; the caller reads the nodes from the builder.
     */
    public static void finishLinePath(PathBuilder pathBuilder, float f, float f2, float f3) {

        pathBuilder.lineToRelative(f, f2);

        pathBuilder.verticalLineTo(f3);
        pathBuilder.close();
    }

    /**
     * The boolean goes between naviPath and guid as true or false; e.g. a, b, c, g and true give
     * abctrueg.
     */
    public static String concatWithFlag(String keyPath, String itemPath, String naviPath, String guid, boolean isInnerPlugin) {

        return keyPath +
                itemPath +
                naviPath +
                isInnerPlugin +
                guid;

    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void rethrowAsIllegalState(Throwable cause) {
        throw new IllegalStateException(cause);
    }
}
