/*
 * Static helpers for building strings and paths and for throwing errors; they share no state.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StringPathUtils {
    public static StringBuilder appendChecked(CharSequence prefix, CharSequence actual, CharSequence postfix, CharSequence actualSubstring, Function2 equals) {
        // The getClass calls only force a NullPointerException when an argument is null. The
        // returned builder holds actualSubstring alone, without prefix or postfix.
        prefix.getClass();
        actual.getClass();
        postfix.getClass();
        equals.getClass();
        return new StringBuilder().append(actualSubstring);
    }

    public static void appendClassName(Class clazz, StringBuilder sb, String s) {
        sb.append(clazz.getName());
        sb.append(s);
    }

    /**
     * Moves relative to the current point, then closes. From (0, 0), f = 10 reaches (0, 10), (f2,
     * f3) = (5, -10) reaches (5, 0), and close returns to the start.
     */
    public static List buildPathNodes(PathBuilder pathParser, float f, float f2, float f3) {
        pathParser.verticalLineToRelative(f);
        pathParser.lineToRelative(f2, f3);
        pathParser.close();
        return pathParser.getNodes();
    }

    public static void appendLineAndHorizontal(PathBuilder pathParser, float f, float f2, float f3) {
        pathParser.lineTo(f, f2);
        pathParser.horizontalLineTo(f3);
        pathParser.close();
    }

    public static void throwWithMessage(String prefix, Object actual, Object expected) {
        // Always throws, joining the parts with no separator, so ("Expected ", 3, 4) gives
        // "Expected 34".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(actual).append(expected).toString());
    }
}
