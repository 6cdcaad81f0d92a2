/*
 * Returns the tertiary palette of the given DynamicScheme, so it can be read through a
 * java.util.function.Function.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class TertiaryPaletteFunction2 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).tertiaryPalette;
    }
}
