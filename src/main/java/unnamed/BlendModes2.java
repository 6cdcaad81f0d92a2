/*
 * Returns the ordinal of android.graphics.BlendMode.MULTIPLY, an enum available from API 29.
 */
package unnamed;

public final class BlendModes2 {
    public static int getMultiplyBlendModeOrdinal() {
        return android.graphics.BlendMode.MULTIPLY.ordinal();
    }
}
