/*
 * Stateless helpers for vector paths and error reporting. One builds a closed four-sided path and
 * returns its nodes, two extend a path passed in, one throws with a message ending in a number,
 * and one logs a string through the source's zzaV().zze() chain.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.gms.measurement.internal.zzic;

import java.util.List;

public final class PathHelpers {
    /**
     * Starts at (f, f2), then draws across by f3, down by f4 and across by f5, and closes back to
     * the start. E.g. 2, 2, 10, 5, -10 traces a 10 by 5 rectangle.
     */
    public static List buildRectanglePath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.horizontalLineToRelative(f5);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Always throws; e.g. i = 3 with str "index " gives the message "index 3".
     */
    public static void throwIllegalArgument(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        String message = sb.toString();
        throw new IllegalArgumentException(message);
    }

    public static void appendLinePath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
    }

    public static void logError(zzic source, String str) {
        source.zzaV().zze().zza(str);
    }

    public static void appendStepPath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
    }
}
