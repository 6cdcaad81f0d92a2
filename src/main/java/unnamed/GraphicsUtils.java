/*
 * Helpers for Compose graphics: combineColorHash returns (color hash + i) * i2, and appendLines
 * adds a relative vertical line, an absolute horizontal line, then another relative vertical line.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class GraphicsUtils {
    public static int combineColorHash(int i, int i2, long j) {
        return (Color.hashCode_impl(j) + i) * i2;
    }

    public static void appendLines(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.verticalLineToRelative(f3);
    }
}
