/*
 * Function that maps a DynamicScheme to its primaryPalette field; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class PrimaryPaletteFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object schemeArg) {
        return ((DynamicScheme) schemeArg).primaryPalette;
    }
}
