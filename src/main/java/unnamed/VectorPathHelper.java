/*
 * Static helpers for a clamped integer size, joining three strings, and starting a new path
 * segment.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VectorPathHelper {
    public static int computeClampedSize(int px, int baseDp, int scaleFactor, int target, int minSize) {
        // Multiplies before dividing, and integer division truncates: px 10, baseDp 3, scaleFactor
        // 4, target 2 gives 30 / 4 = 7, plus 2 = 9. A result below minSize is raised to minSize. A
        // scaleFactor of 0 throws ArithmeticException.
        int scaled = (px * baseDp / scaleFactor) + target;
        return Math.max(scaled, minSize);
    }

    public static String concatThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        // The builder keeps any earlier contents, so the result includes them and the builder is
        // left changed.
        return builder.toString();
    }

    public static void closeAndMoveTo(PathBuilder builder, float startX, float startY,
            float endX, float endY) {
        // Closing ends the current subpath before moveTo starts a new one; two absolute lines then
        // run from (startX,startY) to (endX,startY) to (endX,endY).
        builder.close();
        builder.moveTo(startX, startY);
        builder.horizontalLineTo(endX);
        builder.verticalLineTo(endY);
    }
}
