/*
 * Reads the tertiary tonal palette from a dynamic color scheme, for places that need a palette
 * getter.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class TertiaryPaletteFunction implements Function {
    @Override
    public final Object apply(Object schemeArg) {
        DynamicScheme scheme = (DynamicScheme) schemeArg;
        return scheme.tertiaryPalette;
    }
}
