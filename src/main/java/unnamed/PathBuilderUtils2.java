/*
 * Small helpers for vector paths, Compose remembered values and string building.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathBuilderUtils2 {
    public static PathBuilder createPath(float originX, float originY) {
        PathBuilder $this$apply = new PathBuilder();
        $this$apply.moveTo(originX, originY);
        return $this$apply;
    }

    /**
     * Opens two nested replaceable groups and reads the remembered slot inside the inner one. Both
     * groups are left open, so the caller must close each with endReplaceableGroup, inner first.
     */
    public static Object rememberValue(int i, Composer composer, int i2) {
        composer.startReplaceableGroup(i);
        composer.startReplaceableGroup(i2);
        return composer.rememberedValue();
    }

    /**
     * Appends to whatever the builder already holds, so the returned string includes earlier text:
     * with "x=" already present, (5, ";") gives "x=5;".
     */
    public static String appendNumber(int i, String str, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    /**
     * The message is str, i, obj, i2 in that order: ("Index ", 3, "x", 5) reads Index 3x5. The
     * method always throws.
     */
    public static void throwFormatted(Object obj, int i, int i2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(obj);
        sb.append(i2);
        throw new IllegalArgumentException(sb.toString());
    }
}
